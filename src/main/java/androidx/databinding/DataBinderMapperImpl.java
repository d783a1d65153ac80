package androidx.databinding;

/**
 * The mapper {@link DataBindingUtil} uses: the app's mapper, the only module with layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fentevik.motorcycle.DataBinderMapperImpl());
  }
}

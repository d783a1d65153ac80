// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime),
// written for this project because the registry does not serve it.
package androidx.databinding;

/** The observable fields: a field made with dependencies notifies whenever one of them changes. */
abstract class BaseObservableField extends BaseObservable {

    BaseObservableField() {
    }

    BaseObservableField(Observable... dependencies) {
        if (dependencies != null && dependencies.length != 0) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyChange();
                }
            };
            for (Observable dependency : dependencies) {
                dependency.addOnPropertyChangedCallback(callback);
            }
        }
    }
}

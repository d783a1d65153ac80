/*
 * Resolves layout ids, root view tags and BR ids for the data binding library. getDataBinder turns
 * a layout id into its resource entry name and checks that name against the tag table in
 * InnerLayoutIdLookup and against the view's own tag. It then builds the binding class name from
 * the name's parts and creates the binding by reflection. getLayoutId reads the same tag table the
 * other way round, and convertBrIdToString reads InnerBrLookup. Both tables are static, filled
 * once when first used and never changed afterwards, so the lookups share no other state.
 */
package com.fentevik.motorcycle;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each binding layout of the app (by its id, and by its root tag {@code layout/<name>_0}) to
 * its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ends with a dot because the simple class name built from the layout name is appended straight
   * after it.
   */
  private static final String IMPL_PACKAGE = "com.fentevik.motorcycle.databinding.";

  /**
   * The binding of each layout that has one: the Impl named after the layout
   * (activity_launcher → ActivityLauncherBindingImpl), found by name, so that a layout whose
   * Impl is not in the build yet gives no binding instead of keeping the others out.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The entry name is the layout's file name without its extension, for example "item_alarm". An
    // id that the app's resources do not know makes this call throw Resources.NotFoundException
    // before any table is consulted.
    String name = view.getResources().getResourceEntryName(layoutId);
    // Built in the same "layout/" + name + "_0" form as every key in InnerLayoutIdLookup, so the
    // check below and getLayoutId both depend on the two staying in step.
    String expectedTag = "layout/" + name + "_0";
    // A layout with no entry in the table gets null here before its tag is ever read, so an
    // untagged view from such a layout passes without an error.
    if (!InnerLayoutIdLookup.sKeys.containsKey(expectedTag)) {
      return null;
    }
    // From here on the layout is known, so the root view must carry its tag. A missing tag throws
    // RuntimeException, and any other tag throws IllegalArgumentException.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Catches a view inflated from a different layout. For example, a root tagged
    // "layout/item_alarm_0" passed with the id of item_title fails here and names both in the
    // message.
    if (!expectedTag.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Each "_"-separated part gets an upper-case first character and is appended unchanged after
    // that. For example, activity_login_4_distar gives Activity, Login, 4, Distar, which becomes
    // ActivityLogin4DistarBindingImpl; a digit stays as it is under toUpperCase.
    StringBuilder className = new StringBuilder(IMPL_PACKAGE);
    for (String part : name.split("_")) {
      className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    // getConstructor finds only a public constructor taking exactly (DataBindingComponent, View).
    // If the class exists without one, the resulting NoSuchMethodException is caught by the second
    // catch below and rethrown as a RuntimeException.
    try {
      return (ViewDataBinding) Class.forName(className.append("BindingImpl").toString())
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ClassNotFoundException e) {
      // A class that cannot be found gives the same null as a layout missing from the table.
      return null;
    } catch (ReflectiveOperationException e) {
      // When the constructor itself throws, the exception arrives wrapped in
      // InvocationTargetException, so its cause, the constructor's own exception, is rethrown
      // inside the RuntimeException. Other reflection failures with no cause are wrapped as they
      // are.
      throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
    }
  }

  /**
   * Returns null for every layout id and every set of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root, so none binds several root views.
    return null;
  }

  /**
   * The reverse of the table lookup in getDataBinder. For example, "layout/item_alarm_0" gives
   * R.layout.item_alarm, while a null tag or an unlisted tag such as "layout/item_alarm_1" gives
   * 0, which is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside the table. For example, 4 gives "currTimeText" and 64 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new empty list on each call, so this mapper never points the binding library to any
   * other mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Kept in a nested class so that, under Java's class initialisation rules, its table is filled
   * only when a BR id is first converted and not when the mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 64 entries below, which fill ids 0 to 63 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Each id here must match the constant of the same name in the BR class that the bindings
      // use; if the two disagree, this method reports the wrong name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "view");
      sKeys.put(3, "vm");
      sKeys.put(4, "currTimeText");
      sKeys.put(5, "totalText");
      sKeys.put(6, "showVideoControl");
      sKeys.put(7, "listener");
      sKeys.put(8, "hasMore");
      sKeys.put(9, "leakCanaryEnabled");
      sKeys.put(10, "accText");
      sKeys.put(11, "onlyShowHead");
      sKeys.put(12, "speedText");
      sKeys.put(13, "pushNotice");
      sKeys.put(14, "uh");
      sKeys.put(15, "temperatures");
      sKeys.put(16, "rowColumn");
      sKeys.put(17, "uhWithEmpty");
      sKeys.put(18, "endTimeText");
      sKeys.put(19, "mView");
      sKeys.put(20, "state");
      sKeys.put(21, "brm");
      sKeys.put(22, "vms");
      sKeys.put(23, "cancelState");
      sKeys.put(24, "checkedCount");
      sKeys.put(25, "text4GetCode");
      sKeys.put(26, "dateText");
      sKeys.put(27, "hasNextTime");
      sKeys.put(28, "af");
      sKeys.put(29, "gridVm");
      sKeys.put(30, "loadVm");
      sKeys.put(31, "tvm");
      sKeys.put(32, "hasNext");
      sKeys.put(33, "refreshVm");
      sKeys.put(34, "loading");
      sKeys.put(35, "myLocationShow");
      sKeys.put(36, "eventTimeText");
      sKeys.put(37, "fullscreen");
      sKeys.put(38, "showHead");
      sKeys.put(39, "successState");
      sKeys.put(40, "receiveTimeText");
      sKeys.put(41, "items");
      sKeys.put(42, "nearbyText");
      sKeys.put(43, "hidden");
      sKeys.put(44, "performLoadData");
      sKeys.put(45, "timeRangeString");
      sKeys.put(46, "loadingState");
      sKeys.put(47, "gpsText");
      sKeys.put(48, "expanded");
      sKeys.put(49, "hasNewVersion");
      sKeys.put(50, "failureState");
      sKeys.put(51, "distanceText");
      sKeys.put(52, "alarmTypesText");
      sKeys.put(53, "startTimeText");
      sKeys.put(54, "enableInApp");
      sKeys.put(55, "hasPrev");
      sKeys.put(56, "checkedId");
      sKeys.put(57, "nameText");
      sKeys.put(58, "enableCheckCode");
      sKeys.put(59, "statusText");
      sKeys.put(60, "showVideoInfo");
      sKeys.put(61, "progress");
      sKeys.put(62, "noData");
      sKeys.put(63, "uh2");
    }
  }

  /**
   * Like InnerBrLookup, filled on first use. getDataBinder and getLayoutId both read it, and
   * nothing writes it after the static block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The table holds 130 entries. An initial capacity of 130 is rounded up to a table of 256 with
     * the default load factor of 0.75, which gives a resize threshold of 192, so filling the table
     * never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // Each key is "layout/" + file name + "_0", and each value is that layout's R.layout id. A
      // layout with a binding that is not listed here gets null from getDataBinder, so each new
      // binding layout needs a line of its own.
      sKeys.put("layout/activity_back_track_0", com.fentevik.motorcycle.R.layout.activity_back_track);
      sKeys.put("layout/activity_binding_car_0", com.fentevik.motorcycle.R.layout.activity_binding_car);
      sKeys.put("layout/activity_binding_data_car_0", com.fentevik.motorcycle.R.layout.activity_binding_data_car);
      sKeys.put("layout/activity_cmd_down_0", com.fentevik.motorcycle.R.layout.activity_cmd_down);
      sKeys.put("layout/activity_device_info_0", com.fentevik.motorcycle.R.layout.activity_device_info);
      sKeys.put("layout/activity_feedbark_0", com.fentevik.motorcycle.R.layout.activity_feedbark);
      sKeys.put("layout/activity_launcher_0", com.fentevik.motorcycle.R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", com.fentevik.motorcycle.R.layout.activity_login);
      sKeys.put("layout/activity_login_4_distar_0", com.fentevik.motorcycle.R.layout.activity_login_4_distar);
      sKeys.put("layout/activity_login_4_geckram_0", com.fentevik.motorcycle.R.layout.activity_login_4_geckram);
      sKeys.put("layout/activity_login_4_ists_0", com.fentevik.motorcycle.R.layout.activity_login_4_ists);
      sKeys.put("layout/activity_more_0", com.fentevik.motorcycle.R.layout.activity_more);
      sKeys.put("layout/activity_offline_location_0", com.fentevik.motorcycle.R.layout.activity_offline_location);
      sKeys.put("layout/activity_password_0", com.fentevik.motorcycle.R.layout.activity_password);
      sKeys.put("layout/activity_personal_info_0", com.fentevik.motorcycle.R.layout.activity_personal_info);
      sKeys.put("layout/activity_rail_change_name_0", com.fentevik.motorcycle.R.layout.activity_rail_change_name);
      sKeys.put("layout/activity_rail_manage_0", com.fentevik.motorcycle.R.layout.activity_rail_manage);
      sKeys.put("layout/activity_rail_manage_add_0", com.fentevik.motorcycle.R.layout.activity_rail_manage_add);
      sKeys.put("layout/activity_rail_map_0", com.fentevik.motorcycle.R.layout.activity_rail_map);
      sKeys.put("layout/activity_sign_in_0", com.fentevik.motorcycle.R.layout.activity_sign_in);
      sKeys.put("layout/activity_trace_car_0", com.fentevik.motorcycle.R.layout.activity_trace_car);
      sKeys.put("layout/activity_user_edit_info_0", com.fentevik.motorcycle.R.layout.activity_user_edit_info);
      sKeys.put("layout/alarm_activity_0", com.fentevik.motorcycle.R.layout.alarm_activity);
      sKeys.put("layout/car_list_activity_0", com.fentevik.motorcycle.R.layout.car_list_activity);
      sKeys.put("layout/file_page_fragment_0", com.fentevik.motorcycle.R.layout.file_page_fragment);
      sKeys.put("layout/fragment_chart_0", com.fentevik.motorcycle.R.layout.fragment_chart);
      sKeys.put("layout/fragment_cmd_apn_0", com.fentevik.motorcycle.R.layout.fragment_cmd_apn);
      sKeys.put("layout/fragment_cmd_bsj808_interval_0", com.fentevik.motorcycle.R.layout.fragment_cmd_bsj808_interval);
      sKeys.put("layout/fragment_cmd_center_num_0", com.fentevik.motorcycle.R.layout.fragment_cmd_center_num);
      sKeys.put("layout/fragment_cmd_control_0", com.fentevik.motorcycle.R.layout.fragment_cmd_control);
      sKeys.put("layout/fragment_cmd_custom_0", com.fentevik.motorcycle.R.layout.fragment_cmd_custom);
      sKeys.put("layout/fragment_cmd_displacement_0", com.fentevik.motorcycle.R.layout.fragment_cmd_displacement);
      sKeys.put("layout/fragment_cmd_interval_0", com.fentevik.motorcycle.R.layout.fragment_cmd_interval);
      sKeys.put("layout/fragment_cmd_low_voltage_0", com.fentevik.motorcycle.R.layout.fragment_cmd_low_voltage);
      sKeys.put("layout/fragment_cmd_mei_card_type_0", com.fentevik.motorcycle.R.layout.fragment_cmd_mei_card_type);
      sKeys.put("layout/fragment_cmd_mei_heartbeat_packert_0", com.fentevik.motorcycle.R.layout.fragment_cmd_mei_heartbeat_packert);
      sKeys.put("layout/fragment_cmd_mei_round_0", com.fentevik.motorcycle.R.layout.fragment_cmd_mei_round);
      sKeys.put("layout/fragment_cmd_mei_sleep_mode_0", com.fentevik.motorcycle.R.layout.fragment_cmd_mei_sleep_mode);
      sKeys.put("layout/fragment_cmd_mei_speed_0", com.fentevik.motorcycle.R.layout.fragment_cmd_mei_speed);
      sKeys.put("layout/fragment_cmd_mei_stop_tracking_0", com.fentevik.motorcycle.R.layout.fragment_cmd_mei_stop_tracking);
      sKeys.put("layout/fragment_cmd_mei_timing_tracking_0", com.fentevik.motorcycle.R.layout.fragment_cmd_mei_timing_tracking);
      sKeys.put("layout/fragment_cmd_mei_trailer_0", com.fentevik.motorcycle.R.layout.fragment_cmd_mei_trailer);
      sKeys.put("layout/fragment_cmd_outage_0", com.fentevik.motorcycle.R.layout.fragment_cmd_outage);
      sKeys.put("layout/fragment_cmd_sensitivity_0", com.fentevik.motorcycle.R.layout.fragment_cmd_sensitivity);
      sKeys.put("layout/fragment_cmd_shake_0", com.fentevik.motorcycle.R.layout.fragment_cmd_shake);
      sKeys.put("layout/fragment_cmd_shortcut_0", com.fentevik.motorcycle.R.layout.fragment_cmd_shortcut);
      sKeys.put("layout/fragment_cmd_sos_0", com.fentevik.motorcycle.R.layout.fragment_cmd_sos);
      sKeys.put("layout/fragment_cmd_speed_0", com.fentevik.motorcycle.R.layout.fragment_cmd_speed);
      sKeys.put("layout/fragment_debug_0", com.fentevik.motorcycle.R.layout.fragment_debug);
      sKeys.put("layout/fragment_device_dynamic_0", com.fentevik.motorcycle.R.layout.fragment_device_dynamic);
      sKeys.put("layout/fragment_device_filter_0", com.fentevik.motorcycle.R.layout.fragment_device_filter);
      sKeys.put("layout/fragment_filter_condition_container_0", com.fentevik.motorcycle.R.layout.fragment_filter_condition_container);
      sKeys.put("layout/fragment_main_0", com.fentevik.motorcycle.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_location_map_0", com.fentevik.motorcycle.R.layout.fragment_my_location_map);
      sKeys.put("layout/fragment_pager_0", com.fentevik.motorcycle.R.layout.fragment_pager);
      sKeys.put("layout/fragment_report_filter_condition_0", com.fentevik.motorcycle.R.layout.fragment_report_filter_condition);
      sKeys.put("layout/fragment_report_oil_0", com.fentevik.motorcycle.R.layout.fragment_report_oil);
      sKeys.put("layout/fragment_report_temperature_0", com.fentevik.motorcycle.R.layout.fragment_report_temperature);
      sKeys.put("layout/fragment_slave_device_list_0", com.fentevik.motorcycle.R.layout.fragment_slave_device_list);
      sKeys.put("layout/fragment_snapshot_map_0", com.fentevik.motorcycle.R.layout.fragment_snapshot_map);
      sKeys.put("layout/fragment_stop_detail_0", com.fentevik.motorcycle.R.layout.fragment_stop_detail);
      sKeys.put("layout/fragment_video_0", com.fentevik.motorcycle.R.layout.fragment_video);
      sKeys.put("layout/item_alarm_0", com.fentevik.motorcycle.R.layout.item_alarm);
      sKeys.put("layout/item_alarm_filter_0", com.fentevik.motorcycle.R.layout.item_alarm_filter);
      sKeys.put("layout/item_car_list_0", com.fentevik.motorcycle.R.layout.item_car_list);
      sKeys.put("layout/item_cmd_down_radio_0", com.fentevik.motorcycle.R.layout.item_cmd_down_radio);
      sKeys.put("layout/item_cmd_down_radio_horizontal_0", com.fentevik.motorcycle.R.layout.item_cmd_down_radio_horizontal);
      sKeys.put("layout/item_date_0", com.fentevik.motorcycle.R.layout.item_date);
      sKeys.put("layout/item_details_0", com.fentevik.motorcycle.R.layout.item_details);
      sKeys.put("layout/item_details_bind_0", com.fentevik.motorcycle.R.layout.item_details_bind);
      sKeys.put("layout/item_device_dynmaic_0", com.fentevik.motorcycle.R.layout.item_device_dynmaic);
      sKeys.put("layout/item_device_filter_0", com.fentevik.motorcycle.R.layout.item_device_filter);
      sKeys.put("layout/item_device_filter_detail_0", com.fentevik.motorcycle.R.layout.item_device_filter_detail);
      sKeys.put("layout/item_device_filter_group_0", com.fentevik.motorcycle.R.layout.item_device_filter_group);
      sKeys.put("layout/item_device_img_0", com.fentevik.motorcycle.R.layout.item_device_img);
      sKeys.put("layout/item_feature_btn_0", com.fentevik.motorcycle.R.layout.item_feature_btn);
      sKeys.put("layout/item_feedback_0", com.fentevik.motorcycle.R.layout.item_feedback);
      sKeys.put("layout/item_fragment_query_0", com.fentevik.motorcycle.R.layout.item_fragment_query);
      sKeys.put("layout/item_journey_0", com.fentevik.motorcycle.R.layout.item_journey);
      sKeys.put("layout/item_label_0", com.fentevik.motorcycle.R.layout.item_label);
      sKeys.put("layout/item_page_image_0", com.fentevik.motorcycle.R.layout.item_page_image);
      sKeys.put("layout/item_page_video_0", com.fentevik.motorcycle.R.layout.item_page_video);
      sKeys.put("layout/item_rail_bind_0", com.fentevik.motorcycle.R.layout.item_rail_bind);
      sKeys.put("layout/item_rail_facility_0", com.fentevik.motorcycle.R.layout.item_rail_facility);
      sKeys.put("layout/item_rail_manage_0", com.fentevik.motorcycle.R.layout.item_rail_manage);
      sKeys.put("layout/item_setting_language_0", com.fentevik.motorcycle.R.layout.item_setting_language);
      sKeys.put("layout/item_slave_device_0", com.fentevik.motorcycle.R.layout.item_slave_device);
      sKeys.put("layout/item_snapshot_0", com.fentevik.motorcycle.R.layout.item_snapshot);
      sKeys.put("layout/item_snapshot_detail_0", com.fentevik.motorcycle.R.layout.item_snapshot_detail);
      sKeys.put("layout/item_title_0", com.fentevik.motorcycle.R.layout.item_title);
      sKeys.put("layout/item_video_0", com.fentevik.motorcycle.R.layout.item_video);
      sKeys.put("layout/item_video_play_0", com.fentevik.motorcycle.R.layout.item_video_play);
      sKeys.put("layout/item_video_playback_0", com.fentevik.motorcycle.R.layout.item_video_playback);
      sKeys.put("layout/journey_activity_0", com.fentevik.motorcycle.R.layout.journey_activity);
      sKeys.put("layout/layout_chart_load_state_0", com.fentevik.motorcycle.R.layout.layout_chart_load_state);
      sKeys.put("layout/layout_chart_mileage_0", com.fentevik.motorcycle.R.layout.layout_chart_mileage);
      sKeys.put("layout/layout_chart_pie_0", com.fentevik.motorcycle.R.layout.layout_chart_pie);
      sKeys.put("layout/layout_chart_speed_0", com.fentevik.motorcycle.R.layout.layout_chart_speed);
      sKeys.put("layout/layout_circle_view_in_rail_map_0", com.fentevik.motorcycle.R.layout.layout_circle_view_in_rail_map);
      sKeys.put("layout/layout_cmd_0", com.fentevik.motorcycle.R.layout.layout_cmd);
      sKeys.put("layout/layout_cmd_choice_param_0", com.fentevik.motorcycle.R.layout.layout_cmd_choice_param);
      sKeys.put("layout/layout_cmd_description_0", com.fentevik.motorcycle.R.layout.layout_cmd_description);
      sKeys.put("layout/layout_cmd_down_radio_group_0", com.fentevik.motorcycle.R.layout.layout_cmd_down_radio_group);
      sKeys.put("layout/layout_cmd_int_param_0", com.fentevik.motorcycle.R.layout.layout_cmd_int_param);
      sKeys.put("layout/layout_cmd_linear_0", com.fentevik.motorcycle.R.layout.layout_cmd_linear);
      sKeys.put("layout/layout_cmd_text_param_0", com.fentevik.motorcycle.R.layout.layout_cmd_text_param);
      sKeys.put("layout/layout_device_dynamic_stub_0", com.fentevik.motorcycle.R.layout.layout_device_dynamic_stub);
      sKeys.put("layout/layout_device_dynamic_stub_for_over_speed_0", com.fentevik.motorcycle.R.layout.layout_device_dynamic_stub_for_over_speed);
      sKeys.put("layout/layout_device_dynamic_stub_for_parking_0", com.fentevik.motorcycle.R.layout.layout_device_dynamic_stub_for_parking);
      sKeys.put("layout/layout_device_img_grid_0", com.fentevik.motorcycle.R.layout.layout_device_img_grid);
      sKeys.put("layout/layout_divider_line_0", com.fentevik.motorcycle.R.layout.layout_divider_line);
      sKeys.put("layout/layout_head_more_0", com.fentevik.motorcycle.R.layout.layout_head_more);
      sKeys.put("layout/layout_load_more_0", com.fentevik.motorcycle.R.layout.layout_load_more);
      sKeys.put("layout/layout_load_more2_0", com.fentevik.motorcycle.R.layout.layout_load_more2);
      sKeys.put("layout/layout_load_state_0", com.fentevik.motorcycle.R.layout.layout_load_state);
      sKeys.put("layout/layout_menu_search_0", com.fentevik.motorcycle.R.layout.layout_menu_search);
      sKeys.put("layout/layout_ptr_list_0", com.fentevik.motorcycle.R.layout.layout_ptr_list);
      sKeys.put("layout/layout_trace_bottom_0", com.fentevik.motorcycle.R.layout.layout_trace_bottom);
      sKeys.put("layout/layout_trace_bottom_for_gackram_0", com.fentevik.motorcycle.R.layout.layout_trace_bottom_for_gackram);
      sKeys.put("layout/layout_video_control_0", com.fentevik.motorcycle.R.layout.layout_video_control);
      sKeys.put("layout/layout_video_control_fullscreen_0", com.fentevik.motorcycle.R.layout.layout_video_control_fullscreen);
      sKeys.put("layout/main_setting_0", com.fentevik.motorcycle.R.layout.main_setting);
      sKeys.put("layout/quick_trace_fragment_0", com.fentevik.motorcycle.R.layout.quick_trace_fragment);
      sKeys.put("layout/setting_login_password_0", com.fentevik.motorcycle.R.layout.setting_login_password);
      sKeys.put("layout/setting_map_select_0", com.fentevik.motorcycle.R.layout.setting_map_select);
      sKeys.put("layout/tab_cmd_down_0", com.fentevik.motorcycle.R.layout.tab_cmd_down);
      sKeys.put("layout/track_car_info_0", com.fentevik.motorcycle.R.layout.track_car_info);
      sKeys.put("layout/track_journey_mileage_0", com.fentevik.motorcycle.R.layout.track_journey_mileage);
      sKeys.put("layout/video_playback_fragment_0", com.fentevik.motorcycle.R.layout.video_playback_fragment);
      // Last entry. Keys are in alphabetical order only for readability; a HashMap keeps no order,
      // so the position of a new line does not matter.
      sKeys.put("layout/web_view_html_0", com.fentevik.motorcycle.R.layout.web_view_html);
    }
  }
}

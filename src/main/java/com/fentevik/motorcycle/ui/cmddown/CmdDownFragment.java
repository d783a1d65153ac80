/*
 * Maps device page codes to the tabs that let a user send commands, and builds a generic form of
 * command entries for pages that have no dedicated screen. createParameter is a static lookup that
 * appends one or two FragmentParameter entries (fragment, title string, icon) to a caller's list
 * and reports whether the code was known. Some codes get a dedicated fragment class; the rest get
 * newInstance(pageType). newInstance stores the code in the fragment arguments, onCreate reads it
 * into mPageType, and onCreateView calls createCmdVms, whose switch turns the code into CmdVm
 * objects that CmdVm.generateView renders. A code that createParameter routes through newInstance
 * therefore needs a matching case in createCmdVms, or building the view throws.
 */
package com.fentevik.motorcycle.ui.cmddown;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.selrora.common.util.BundleUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.cmddown.cmd.ChoiceParamVm;
import com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm;
import com.fentevik.motorcycle.ui.cmddown.cmd.IntParamVm;
import com.fentevik.motorcycle.ui.cmddown.cmd.ParamVm;
import com.fentevik.motorcycle.ui.cmddown.cmd.TextParamVm;
import com.fentevik.motorcycle.ui.setting.SelectionItemModel;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_bsj808.Bsj808ControlFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_bsj808.Bsj808IntervalFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_fifo.FifoControlFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownAPNFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownCenterNumFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownControlFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownDisplacementFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownIntervalFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownLowVoltageFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownOutageFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSOSFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSensitivityFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownShakeFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSpeedFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiCardTypeFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiControlFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiHeartbeatPacketFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiRoundFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiSleepModeFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiSpeedFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiStopTrackingFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiTimingTrackingFragment;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiTrailerFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Extends CmdBaseFragment, which supplies getCmdDownVm; each CmdVm built below is handed the
 * result of that call as its first argument.
 */
public class CmdDownFragment extends CmdBaseFragment {
    /**
     * Bundle key under which newInstance writes the page code and onCreate reads it back. Both
     * sides use this one constant, so the write and the read stay in step. Because the code lives
     * in the fragment arguments, Android still has it when it recreates the fragment.
     */
    private static final String ARG_PAGE_TYPE = "arg_page_type";
    /**
     * Page codes used as case labels in both switches. A String switch matches with equals, so the
     * values must be distinct, and two equal constants used as labels in one switch would not
     * compile. In the M1 group, M1_1 through M1_13 map to dedicated fragments and only
     * M1_14_MILEAGE goes through newInstance. M1_15 appears in neither switch, so createParameter
     * returns false for it.
     */
    public static final String PAGE_TYPE_M1_1 = "TG-M1-1"; //SOS
    public static final String PAGE_TYPE_M1_2 = "TG-M1-2"; //中心号码
    public static final String PAGE_TYPE_M1_3 = "TG-M1-3";
    public static final String PAGE_TYPE_M1_4 = "TG-M1-4"; //设置震动报警值
    public static final String PAGE_TYPE_M1_5 = "TG-M1-5"; //设置偏移报警值
    public static final String PAGE_TYPE_M1_6 = "TG-M1-6"; //设置外电中断报警值
    public static final String PAGE_TYPE_M1_7 = "TG-M1-7"; //设置内电池低电压报警值
    public static final String PAGE_TYPE_M1_8 = "TG-M1-8";
    public static final String PAGE_TYPE_M1_11 = "TG-M1-11"; //设备控制
    public static final String PAGE_TYPE_M1_12 = "TG-M1-12";
    public static final String PAGE_TYPE_M1_13 = "TG-M1-13"; //定位信息上报间隔
    public static final String PAGE_TYPE_M1_14_MILEAGE = "TG-M1-14"; //里程
    public static final String PAGE_TYPE_M1_15 = "TG-M1-15";
    /**
     * None of the M1_100 codes appears in either switch. createParameter returns false for them,
     * and a fragment built with one through newInstance would throw from createCmdVms.
     */
    public static final String PAGE_TYPE_M1_100_1 = "TG-M1-100-1";
    public static final String PAGE_TYPE_M1_100_2 = "TG-M1-100-2";
    public static final String PAGE_TYPE_M1_100_3 = "TG-M1-100-3";
    public static final String PAGE_TYPE_M1_100_4 = "TG-M1-100-4";
    public static final String PAGE_TYPE_M1_100_5 = "TG-M1-100-5";
    public static final String PAGE_TYPE_M1_100_6 = "TG-M1-100-6";
    public static final String PAGE_TYPE_M1_100_7 = "TG-M1-100-7";
    public static final String PAGE_TYPE_M1_100_8 = "TG-M1-100-8";
    public static final String PAGE_TYPE_M1_100_9 = "TG-M1-100-9";
    public static final String PAGE_TYPE_M1_100_10 = "TG-M1-100-10";
    public static final String PAGE_TYPE_M1_100_11 = "TG-M1-100-11";
    public static final String PAGE_TYPE_M1_100_12 = "TG-M1-100-12";
    public static final String PAGE_TYPE_M1_100_13 = "TG-M1-100-13";
    public static final String PAGE_TYPE_M1_100_14 = "TG-M1-100-14";
    public static final String PAGE_TYPE_M1_100_15 = "TG-M1-100-15";
    public static final String PAGE_TYPE_M1_100_16 = "TG-M1-100-16";

    /**
     * No case in either switch uses the 1078 codes, so they are treated the same way as the M1_100
     * group.
     */
    public static final String PAGE_TYPE_1078_1 = "TG-1078-1";
    public static final String PAGE_TYPE_1078_19 = "TG-1078-19";
    public static final String PAGE_TYPE_1078_24 = "TG-1078-24";
    public static final String PAGE_TYPE_1078_41 = "TG-1078-41";
    public static final String PAGE_TYPE_1078_44 = "TG-1078-44";
    public static final String PAGE_TYPE_1078_48 = "TG-1078-48";
    public static final String PAGE_TYPE_1078_85 = "TG-1078-85";
    public static final String PAGE_TYPE_1078_86 = "TG-1078-86";
    public static final String PAGE_TYPE_1078_128 = "TG-1078-128";
    public static final String PAGE_TYPE_1078_131 = "TG-1078-131";

    /**
     * Of the MEI codes, 1, 2, 3, 7, 8, 9, 21 and 27 map to dedicated fragments, and 15, 22, 23, 25
     * and 26 go through newInstance and createCmdVms. The rest, including every MEI_100 code, make
     * createParameter return false.
     */
    public static final String PAGE_TYPE_MEI_1 = "TG-MEI-1";
    public static final String PAGE_TYPE_MEI_2 = "TG-MEI-2"; //上报间隔
    public static final String PAGE_TYPE_MEI_3 = "TG-MEI-3";
    public static final String PAGE_TYPE_MEI_4 = "TG-MEI-4";
    public static final String PAGE_TYPE_MEI_5 = "TG-MEI-5";
    public static final String PAGE_TYPE_MEI_6 = "TG-MEI-6";
    public static final String PAGE_TYPE_MEI_7 = "TG-MEI-7"; //休眠模式
    public static final String PAGE_TYPE_MEI_8 = "TG-MEI-8"; //超速设置
    public static final String PAGE_TYPE_MEI_9 = "TG-MEI-9";
    public static final String PAGE_TYPE_MEI_10 = "TG-MEI-10";
    public static final String PAGE_TYPE_MEI_100 = "TG-MEI-100";
    public static final String PAGE_TYPE_MEI_100_1 = "TG-MEI-100-1";
    public static final String PAGE_TYPE_MEI_100_2 = "TG-MEI-100-2";
    public static final String PAGE_TYPE_MEI_100_3 = "TG-MEI-100-3";
    public static final String PAGE_TYPE_MEI_100_4 = "TG-MEI-100-4";
    public static final String PAGE_TYPE_MEI_100_5 = "TG-MEI-100-5";
    public static final String PAGE_TYPE_MEI_100_6 = "TG-MEI-100-6";
    public static final String PAGE_TYPE_MEI_11 = "TG-MEI-11";
    public static final String PAGE_TYPE_MEI_12 = "TG-MEI-12";
    public static final String PAGE_TYPE_MEI_13 = "TG-MEI-13";
    public static final String PAGE_TYPE_MEI_14 = "TG-MEI-14";
    public static final String PAGE_TYPE_MEI_15 = "TG-MEI-15"; //io状态
    public static final String PAGE_TYPE_MEI_16 = "TG-MEI-16";
    public static final String PAGE_TYPE_MEI_17 = "TG-MEI-17";
    public static final String PAGE_TYPE_MEI_18 = "TG-MEI-18";
    public static final String PAGE_TYPE_MEI_19 = "TG-MEI-19";
    public static final String PAGE_TYPE_MEI_20 = "TG-MEI-20";
    public static final String PAGE_TYPE_MEI_21 = "TG-MEI-21"; //查询/设置 卡信息
    public static final String PAGE_TYPE_MEI_22 = "TG-MEI-22"; //超速报警参数
    public static final String PAGE_TYPE_MEI_23 = "TG-MEI-23"; //疲劳驾驶设置
    public static final String PAGE_TYPE_MEI_24 = "TG-MEI-24";
    public static final String PAGE_TYPE_MEI_25 = "TG-MEI-25"; //查询运行时长和里程
    public static final String PAGE_TYPE_MEI_26 = "TG-MEI-26";
    public static final String PAGE_TYPE_MEI_27 = "TG-MEI-27"; //遥控

    /**
     * FIFO_14 maps to a dedicated control fragment. FIFO_1 to FIFO_13 all go through newInstance,
     * so each of those thirteen has its own case in createCmdVms. The FIFO_100 codes appear in
     * neither switch.
     */
    public static final String PAGE_TYPE_FIFO_1 = "TG-FIFO-1"; //GPRS
    public static final String PAGE_TYPE_FIFO_2 = "TG-FIFO-2"; //APN
    public static final String PAGE_TYPE_FIFO_100 = "TG-FIFO-100";
    public static final String PAGE_TYPE_FIFO_100_1 = "TG-FIFO-100-1";
    public static final String PAGE_TYPE_FIFO_100_2 = "TG-FIFO-100-2";
    public static final String PAGE_TYPE_FIFO_100_3 = "TG-FIFO-100-3";
    public static final String PAGE_TYPE_FIFO_100_100 = "TG-FIFO-100-100";
    public static final String PAGE_TYPE_FIFO_3 = "TG-FIFO-3"; //超速设置
    public static final String PAGE_TYPE_FIFO_4 = "TG-FIFO-4"; //SOS
    public static final String PAGE_TYPE_FIFO_5 = "TG-FIFO-5"; //里程
    public static final String PAGE_TYPE_FIFO_6 = "TG-FIFO-6"; //定时上传
    public static final String PAGE_TYPE_FIFO_7 = "TG-FIFO-7"; //方向
    public static final String PAGE_TYPE_FIFO_8 = "TG-FIFO-8"; //温度
    public static final String PAGE_TYPE_FIFO_9 = "TG-FIFO-9"; //燃油
    public static final String PAGE_TYPE_FIFO_10 = "TG-FIFO-10"; //油量
    public static final String PAGE_TYPE_FIFO_11 = "TG-FIFO-11"; //油耗
    public static final String PAGE_TYPE_FIFO_12 = "TG-FIFO-12";
    public static final String PAGE_TYPE_FIFO_13 = "TG-FIFO-13"; //卡列表
    public static final String PAGE_TYPE_FIFO_14 = "TG-FIFO-14"; //远程控制

    /**
     * BSJ808_1 and BSJ808_2 map to dedicated fragments. BSJ808_3 and the BSJ808_100 codes are not
     * handled by createParameter and make it return false.
     */
    public static final String PAGE_TYPE_BSJ808_1 = "TG-BSJ808-1"; //遥控
    public static final String PAGE_TYPE_BSJ808_2 = "TG-BSJ808-2";
    public static final String PAGE_TYPE_BSJ808_3 = "TG-BSJ808-3";
    public static final String PAGE_TYPE_BSJ808_100_1 = "TG-BSJ808-100-1";
    public static final String PAGE_TYPE_BSJ808_100_2 = "TG-BSJ808-100-2";
    public static final String PAGE_TYPE_BSJ808_100_3 = "TG-BSJ808-100-3";


    /**
     * For a known code, appends its tab or tabs to the caller's list and returns true. For any
     * other code, it leaves the list untouched and returns false, so the caller can skip or report
     * unknown codes. Most codes add exactly one entry and MEI_2 adds two. Each entry holds a newly
     * constructed fragment, so two calls with the same code yield two separate fragment instances.
     * A null pageType makes the String switch throw NullPointerException instead of returning
     * false.
     */
    public static boolean createParameter(String pageType, List<FragmentParameter> list) {
        switch (pageType) {
            // Codes with a dedicated fragment class construct it with no arguments and never pass
            // the page code on, so those fragments never reach createCmdVms.
            case PAGE_TYPE_M1_1:
                list.add(new FragmentParameter(new CmdDownSOSFragment(), R.string.cmd_down_tab_name_0, R.drawable.ico_tab_cmd_sos));
                break;
            case PAGE_TYPE_M1_2:
                list.add(new FragmentParameter(new CmdDownCenterNumFragment(), R.string.cmd_down_tab_name_1,
                        R.drawable.ico_tab_cmd_center));
                break;
            case PAGE_TYPE_M1_3:
                list.add(new FragmentParameter(new CmdDownSpeedFragment(), R.string.cmd_down_tab_name_2, R.drawable.ico_tab_cmd_speed));
                break;
            case PAGE_TYPE_M1_4:
                list.add(new FragmentParameter(new CmdDownShakeFragment(), R.string.cmd_down_tab_name_3,
                        R.drawable.ico_tab_cmd_shake));
                break;
            case PAGE_TYPE_M1_5:
                list.add(new FragmentParameter(new CmdDownDisplacementFragment(), R.string.cmd_down_tab_name_4,
                        R.drawable.ico_tab_cmd_displacement));
                break;
            case PAGE_TYPE_M1_6:
                list.add(new FragmentParameter(new CmdDownOutageFragment(), R.string.cmd_down_tab_name_5, R.drawable.ico_tab_cmd_outage));
                break;
            case PAGE_TYPE_M1_7:
                list.add(new FragmentParameter(new CmdDownLowVoltageFragment(), R.string.cmd_down_tab_name_6,
                        R.drawable.ico_tab_cmd_low_power));
                break;
            case PAGE_TYPE_M1_8:
                list.add(new FragmentParameter(new CmdDownSensitivityFragment(), R.string.cmd_down_tab_name_7,
                        R.drawable.ico_tab_cmd_sensitivity));
                break;
            case PAGE_TYPE_M1_11:
                list.add(new FragmentParameter(new CmdDownControlFragment(), R.string.cmd_down_tab_name_8, R.drawable.ico_tab_cmd_control));
                break;
            case PAGE_TYPE_M1_12:
                list.add(new FragmentParameter(new CmdDownAPNFragment(), R.string.cmd_down_tab_name_10, R.drawable.ico_tab_cmd_apn));
                break;
            case PAGE_TYPE_M1_13:
                list.add(new FragmentParameter(new CmdDownIntervalFragment(), R.string.cmd_down_tab_name_9,
                        R.drawable.ico_tab_cmd_interval));
                break;
            case PAGE_TYPE_M1_14_MILEAGE:
                // Generic page: newInstance carries the code into the new fragment, and
                // createCmdVms later builds the two MILEAGE commands from it.
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_down_tab_mileage, R.drawable.ico_mileage));
                break;
            case PAGE_TYPE_MEI_1:
                list.add(new FragmentParameter(new MeiHeartbeatPacketFragment(), R.string.cmd_down_tab_mei_name_7,
                        R.drawable.ico_tab_cmd_heartbeat_packet));
                break;
            // Adds two tabs in this order, timing tracking first and stop tracking second, so the
            // caller's list receives them in that sequence.
            case PAGE_TYPE_MEI_2:
                list.add(new FragmentParameter(new MeiTimingTrackingFragment(), R.string.cmd_down_tab_mei_name_6,
                        R.drawable.ico_tab_cmd_interval));
                list.add(new FragmentParameter(new MeiStopTrackingFragment(), R.string.cmd_down_tab_mei_name_5,
                        R.drawable.ico_tab_cmd_stop_track));
                break;
            case PAGE_TYPE_MEI_3:
                list.add(new FragmentParameter(new MeiRoundFragment(), R.string.cmd_down_tab_mei_name_4, R.drawable.ico_tab_cmd_round));
                break;
            case PAGE_TYPE_MEI_7:
                list.add(new FragmentParameter(new MeiSleepModeFragment(), R.string.cmd_down_tab_mei_name_3, R.drawable.ico_tab_cmd_sleep_mode));
                break;
            case PAGE_TYPE_MEI_8:
                list.add(new FragmentParameter(new MeiSpeedFragment(), R.string.cmd_down_tab_mei_name_2, R.drawable.ico_tab_cmd_speed));
                break;
            case PAGE_TYPE_MEI_9:
                list.add(new FragmentParameter(new MeiTrailerFragment(), R.string.cmd_down_tab_mei_name_1,
                        R.drawable.ico_tab_cmd_displacement));
                break;
            case PAGE_TYPE_MEI_15:
                // Like every case that calls newInstance(pageType), this one relies on a matching
                // case in createCmdVms. Removing that case would leave the tab throwing
                // UnsupportedOperationException as soon as its view is created.
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_page_mei_15, R.drawable.ico_tab_cmd_output));
                break;
            case PAGE_TYPE_MEI_21:
                list.add(new FragmentParameter(new MeiCardTypeFragment(), R.string.cmd_down_tab_mei_name_0,
                        R.drawable.ico_tab_cmd_card_type));
                break;
            case PAGE_TYPE_MEI_22:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_page_mei_22, R.drawable.ico_tab_cmd_stop_track));
                break;
            case PAGE_TYPE_MEI_23:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_page_mei_23, R.drawable.ico_tab_cmd_fatigue_driving));
                break;
            case PAGE_TYPE_MEI_25:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_page_mei_25, R.drawable.ico_tab_cmd_mileage));
                break;
            case PAGE_TYPE_MEI_26:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_page_mei_26, R.drawable.ico_tab_cmd_duration));
                break;
            case PAGE_TYPE_MEI_27:
                // MEI_27, BSJ808_1 and FIFO_14 use the same title and icon resources, but each
                // builds its own family's control fragment.
                list.add(new FragmentParameter(new MeiControlFragment(), R.string.cmd_down_tab_remote_control, R.drawable.ico_tab_cmd_control));
                break;
            case PAGE_TYPE_BSJ808_1:
                list.add(new FragmentParameter(new Bsj808ControlFragment(), R.string.cmd_down_tab_remote_control, R.drawable.ico_tab_cmd_control));
                break;
            case PAGE_TYPE_BSJ808_2:
                list.add(new FragmentParameter(new Bsj808IntervalFragment(), R.string.gps_data_interval, R.drawable.ico_tab_cmd_interval));
                break;
            case PAGE_TYPE_FIFO_14:
                list.add(new FragmentParameter(new FifoControlFragment(), R.string.cmd_down_tab_remote_control, R.drawable.ico_tab_cmd_control));
                break;
            case PAGE_TYPE_FIFO_1:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_fifo_set_gprs, R.drawable.ico_tab_cmd_gps));
                break;
            case PAGE_TYPE_FIFO_2:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_fifo_set_gprs_apn, R.drawable.ico_tab_cmd_apn));
                break;
            case PAGE_TYPE_FIFO_3:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_page_mei_8, R.drawable.ico_tab_cmd_speed));
                break;
            case PAGE_TYPE_FIFO_4:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_fifo_set_sos, R.drawable.ico_tab_cmd_sos));
                break;
            case PAGE_TYPE_FIFO_5:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_fifo_set_mileage, R.drawable.ico_tab_cmd_mileage_2));
                break;
            case PAGE_TYPE_FIFO_6:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_fifo_set_tracking, R.drawable.ico_tab_cmd_interval));
                break;
            case PAGE_TYPE_FIFO_7:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_fifo_set_direction, R.drawable.ico_tab_cmd_direction));
                break;
            case PAGE_TYPE_FIFO_8:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_fifo_set_temperature, R.drawable.ico_tab_cmd_mileage));
                break;
            case PAGE_TYPE_FIFO_9:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_fifo_set_fuel, R.drawable.ico_tab_cmd_oil));
                break;
            case PAGE_TYPE_FIFO_10:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_fifo_set_fuel_level, R.drawable.ico_tab_cmd_fuel_level));
                break;
            case PAGE_TYPE_FIFO_11:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_fifo_set_fuel_consumption,
                        R.drawable.ico_tab_cmd_fuel_consumption));
                break;
            case PAGE_TYPE_FIFO_12:
                // Reuses the MEI_15 title string and icon for the FIFO output page, but its
                // commands come from the separate FIFO_12 case in createCmdVms, not the MEI_15
                // one.
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_page_mei_15, R.drawable.ico_tab_cmd_output));
                break;
            case PAGE_TYPE_FIFO_13:
                list.add(new FragmentParameter(newInstance(pageType), R.string.cmd_page_fifo_card_list, R.drawable.ico_tab_cmd_card_type));
                break;
            // Unknown codes end here without touching the list, including the declared codes that
            // no case above lists.
            default:
                return false;
        }
        return true;
    }

    /**
     * Page code for this instance. onCreate sets it and createCmdVms reads it. It stays null until
     * onCreate runs, and switching on null throws NullPointerException, so createCmdVms depends on
     * the lifecycle calling onCreate before onCreateView.
     */
    private String mPageType;

    /**
     * Factory for the generic, form-based page. The code goes into the arguments Bundle rather
     * than a constructor parameter, because Android re-creates fragments through the no-argument
     * constructor and would otherwise lose it.
     */
    public static CmdDownFragment newInstance(String pageType) {
        Bundle args = new Bundle();
        args.putString(ARG_PAGE_TYPE, pageType);
        CmdDownFragment fragment = new CmdDownFragment();
        // Arguments are attached right after construction, before the fragment can be added
        // anywhere, which is when setArguments is allowed.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument is passed as the fallback for a missing key. That fallback matches
        // none of the cases in createCmdVms, so a fragment created without newInstance fails with
        // UnsupportedOperationException when its view is built.
        mPageType = BundleUtil.get(getArguments(), ARG_PAGE_TYPE, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds a fresh set of CmdVm objects on every view creation and hands them to
        // CmdVm.generateView together with the container. The root of the returned object becomes
        // the fragment's view.
        return CmdVm.generateView(container, false, createCmdVms()).getRoot();
    }

    /**
     * Turns mPageType into the command entries for its page. Each CmdVm takes the getCmdDownVm()
     * result, a command code string, a title and a description string resource, and an array of
     * ParamVm inputs. An empty ParamVm array gives a command with no inputs, which most pages use
     * for their query entries. The MILEAGE, MEI_22, MEI_23 and MEI_26 pages reuse one code for set
     * and query, told apart only by the empty parameter list. Most FIFO query entries instead
     * prefix the set code with C04 and a comma.
     */
    public CmdVm[] createCmdVms() {
        // Every case returns a newly built array, so no case falls through, and repeated calls
        // never share CmdVm objects.
        switch (mPageType) {
            case PAGE_TYPE_MEI_15:
                // One command, C01, with six inputs: an integer, then five choices. Each choice
                // offers the same three values, 2, 0 and 1, with 2 flagged true. The anonymous
                // subclass overrides transformArgs to reshape the argument array for this command
                // alone.
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "C01", R.string.cmd_page_mei_15, R.string.cmd_page_mei_15_description,
                                new ParamVm[]{
                                        new IntParamVm(0, R.string.cmd_mei_speed, 0, 0xFF, 0),
                                        new ChoiceParamVm(0, R.string.cmd_mei_out_a, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_mei_out_maintain, "2", true),
                                                new SelectionItemModel<>(R.string.cmd_mei_out_close, "0", false),
                                                new SelectionItemModel<>(R.string.cmd_mei_out_open, "1", false)
                                        )),
                                        new ChoiceParamVm(0, R.string.cmd_mei_out_b, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_mei_out_maintain, "2", true),
                                                new SelectionItemModel<>(R.string.cmd_mei_out_close, "0", false),
                                                new SelectionItemModel<>(R.string.cmd_mei_out_open, "1", false)
                                        )),
                                        new ChoiceParamVm(0, R.string.cmd_mei_out_c, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_mei_out_maintain, "2", true),
                                                new SelectionItemModel<>(R.string.cmd_mei_out_close, "0", false),
                                                new SelectionItemModel<>(R.string.cmd_mei_out_open, "1", false)
                                        )),
                                        new ChoiceParamVm(0, R.string.cmd_mei_out_d, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_mei_out_maintain, "2", true),
                                                new SelectionItemModel<>(R.string.cmd_mei_out_close, "0", false),
                                                new SelectionItemModel<>(R.string.cmd_mei_out_open, "1", false)
                                        )),
                                        new ChoiceParamVm(0, R.string.cmd_mei_out_e, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_mei_out_maintain, "2", true),
                                                new SelectionItemModel<>(R.string.cmd_mei_out_close, "0", false),
                                                new SelectionItemModel<>(R.string.cmd_mei_out_open, "1", false)
                                        )),
                                }) {
                            // The five output states are sent joined into one argument
                            @Override
                            protected String[] transformArgs(String[] args) {
                                // Only a seven-entry array is accepted, since indexes 2 to 6 are
                                // read below. Any other length throws IllegalArgumentException
                                // rather than reading past the end or silently dropping values.
                                if (args.length != 7) {
                                    throw new IllegalArgumentException("参数数量不正确");
                                }
                                // Arrays.copyOf returns a new three-entry array holding the first
                                // three values and leaves the caller's array unchanged. Index 2 is
                                // overwritten on the next line.
                                String[] transform = Arrays.copyOf(args, 3);
                                // Plain concatenation with no separator. If indexes 2 to 6 hold 0,
                                // 2, 2, 2 and 1, the field becomes 02221; with every choice left
                                // at the flagged value it becomes 22222. The positions only stay
                                // readable because every option value here is a single character.
                                transform[2] = args[2] + args[3] + args[4] + args[5] + args[6];
                                return transform;
                            }
                        }
                };
            // Mileage page: a set command with an integer and an ON/OFF choice, and a query with
            // the same MILEAGE code but no inputs. This choice uses the three-argument
            // ChoiceParamVm form, without the extra integer that some other pages pass before the
            // option list.
            case PAGE_TYPE_M1_14_MILEAGE:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "MILEAGE", R.string.cmd_mileage_set, R.string.cmd_mileage_set_description,
                                new ParamVm[]{
                                        new IntParamVm(1, R.string.cmd_mileage_init_value, 0, 999999, 0),
                                        new ChoiceParamVm(0, R.string.cmd_update_way, Arrays.asList(
                                                new SelectionItemModel<>(R.string.open, "ON", true),
                                                new SelectionItemModel<>(R.string.shut, "OFF", false)
                                        ))
                                }),
                        new CmdVm(getCmdDownVm(), "MILEAGE", R.string.cmd_mileage_query, R.string.cmd_mileage_query_description,
                                new ParamVm[]{})
                };
            // Two B16 commands. The two IntParamVm calls of the set command differ only in their
            // label and their third argument, 1 for start and 0 for stop. The override checks the
            // last argument for the text 0.
            case PAGE_TYPE_MEI_26:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B16", R.string.cmd_over_speed_set, R.string.cmd_page_mei_26_description,
                                new ParamVm[]{
                                        new IntParamVm(0, R.string.cmd_over_speed_start, 1, 30000, 15, true),
                                        new IntParamVm(0, R.string.cmd_over_speed_stop, 0, 30000, 15, true),
                                }) {
                            // A stop value of "0" is left out of the command
                            @Override
                            protected String[] transformArgs(String[] args) {
                                // Checks the length first, so args[2] is read only when it exists.
                                // A three-entry array ending in 0 comes back as its first two
                                // entries, while one ending in 15 passes to the base
                                // transformArgs. The test compares text with equals, so 00 does
                                // not count as zero.
                                if (args.length == 3 && args[2].equals("0")) {
                                    return Arrays.copyOf(args, 2);
                                }
                                // Every other shape, including arrays of any other length, gets
                                // the base CmdVm behaviour.
                                return super.transformArgs(args);
                            }
                        },
                        new CmdVm(getCmdDownVm(), "B16", R.string.cmd_over_speed_query, R.string.cmd_over_speed_query,
                                new ParamVm[]{})
                };
            // A single F08 command with two IntParamVm inputs. Their fourth argument is
            // 0xffffffffL, the largest unsigned 32-bit value (4294967295), and their fifth is
            // Long.MAX_VALUE. The page has no separate query entry.
            case PAGE_TYPE_MEI_25:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "F08", R.string.cmd_page_mei_25, R.string.cmd_page_mei_25_description,
                                new ParamVm[]{
                                        new IntParamVm(0, R.string.cmd_run_duration, 0, 0xffffffffL, Long.MAX_VALUE, true),
                                        new IntParamVm(0, R.string.cmd_mileage, 0, 0xffffffffL, Long.MAX_VALUE, true)
                                })
                };
            // B15 set command with three integer inputs, and a B15 query without inputs whose
            // title and description use the same string resource.
            case PAGE_TYPE_MEI_23:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B15", R.string.cmd_page_mei_23, R.string.cmd_page_mei_23_description,
                                new ParamVm[]{
                                        new IntParamVm(0, R.string.cmd_mei_driving_time, 0, 1000, 240),
                                        new IntParamVm(0, R.string.cmd_mei_alarm_time, 0, 60000, 300),
                                        new IntParamVm(0, R.string.cmd_mei_rest_time, 0, 1000, 20)
                                }),
                        new CmdVm(getCmdDownVm(), "B15", R.string.cmd_page_mei_23_query, R.string.cmd_page_mei_23_query,
                                new ParamVm[]{}
                        )
                };
            // B14 pair shaped like the B15 one. The trailing comma after the query entry is legal
            // in a Java array initializer and adds no element, so the array still holds two
            // commands.
            case PAGE_TYPE_MEI_22:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B14", R.string.cmd_page_mei_22, R.string.cmd_page_mei_22_description,
                                new ParamVm[]{
                                        new IntParamVm(1, R.string.cmd_mei_speed, 0, 200, 5),
                                        new IntParamVm(0, R.string.cmd_mei_speed_duration, 0, 60000, 180),
                                        new IntParamVm(2, R.string.cmd_mei_alarm_time, 0, 60000, 120)
                                }),
                        new CmdVm(getCmdDownVm(), "B14", R.string.cmd_page_mei_22_query, R.string.cmd_page_mei_22_query,
                                new ParamVm[]{}),
                };
            // FIFO_1 is the one FIFO page whose query entry takes an input. C04,B00 carries the
            // same primary/backup choice as the set command, with values 1 and 2 and 1 flagged
            // true. The set command takes that choice, a free-text field and an integer.
            case PAGE_TYPE_FIFO_1:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B00", R.string.cmd_fifo_set_gprs, R.string.cmd_fifo_set_gprs_desc,
                                new ParamVm[]{
                                        new ChoiceParamVm(0, R.string.cmd_fifo_server_selection, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_primary_server, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_backup_server, "2", false)
                                        )),
                                        new TextParamVm(0, R.string.cmd_fifo_ip_address),
                                        new IntParamVm(0, R.string.cmd_fifo_port, 1, 65535, 8000)
                                }),
                        new CmdVm(getCmdDownVm(), "C04,B00", R.string.cmd_fifo_search_gprs, R.string.cmd_fifo_search_gps_desc,
                                new ParamVm[]{
                                        new ChoiceParamVm(0, R.string.cmd_fifo_server_selection, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_primary_server, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_backup_server, "2", false)
                                        ))
                                })
                };
            // Three text inputs for B01 in the two-argument TextParamVm form, and a C04,B01 query
            // without inputs.
            case PAGE_TYPE_FIFO_2:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B01", R.string.cmd_fifo_set_gprs_apn, R.string.cmd_fifo_set_gprs_apn_desc,
                                new ParamVm[]{
                                        new TextParamVm(0, R.string.cmd_fifo_apn_name),
                                        new TextParamVm(0, R.string.cmd_fifo_apn_username),
                                        new TextParamVm(0, R.string.cmd_fifo_apn_password)
                                }),
                        new CmdVm(getCmdDownVm(), "C04,B01", R.string.cmd_fifo_search_gprs_apn, R.string.cmd_fifo_search_gprs_apn_desc,
                                new ParamVm[]{})
                };
            // B08 takes an integer and an enable/disable choice whose values are 1 and 0, with
            // enable flagged true. Its query, C04,B08, takes nothing.
            case PAGE_TYPE_FIFO_3:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B08", R.string.cmd_page_mei_8, R.string.cmd_fifo_overspeed_desc,
                                new ParamVm[]{
                                        new IntParamVm(0, R.string.cmd_fifo_speed, 0, 300, 0),
                                        new ChoiceParamVm(0, R.string.cmd_fifo_buzzer, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_enable, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_disable, "0", false)
                                        ))
                                }),
                        new CmdVm(getCmdDownVm(), "C04,B08", R.string.cmd_fifo_search_overspeed, R.string.cmd_fifo_search_overspeed_desc,
                                new ParamVm[]{})
                };
            // Three TextParamVm inputs for B11 in the four-argument form, each passing the same
            // two extra arguments. The query, C04,B11, takes none.
            case PAGE_TYPE_FIFO_4:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B11", R.string.cmd_fifo_set_sos, R.string.cmd_fifo_set_sos_desc,
                                new ParamVm[]{
                                        new TextParamVm(0, R.string.cmd_fifo_phone_1, "", 3),
                                        new TextParamVm(0, R.string.cmd_fifo_phone_2, "", 3),
                                        new TextParamVm(0, R.string.cmd_fifo_phone_3, "", 3)
                                }),
                        new CmdVm(getCmdDownVm(), "C04,B11", R.string.cmd_fifo_search_sos, R.string.cmd_fifo_search_sos_desc,
                                new ParamVm[]{})
                };
            // A single IntParamVm for B16 whose fourth argument is 0x7FFFFFFF, the largest int
            // value (2147483647), so the literal fits without a long.
            case PAGE_TYPE_FIFO_5:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B16", R.string.cmd_fifo_set_mileage, R.string.cmd_fifo_set_mileage_desc,
                                new ParamVm[]{
                                        new IntParamVm(0, R.string.cmd_fifo_initial_mileage, 0, 0x7FFFFFFF, 0)
                                }),
                        new CmdVm(getCmdDownVm(), "C04,B16", R.string.cmd_fifo_search_mileage, R.string.cmd_fifo_search_mileage_desc,
                                new ParamVm[]{})
                };
            // Three integer inputs for B03, of which only the first passes the trailing true flag,
            // and a C04,B03 query.
            case PAGE_TYPE_FIFO_6:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B03", R.string.cmd_fifo_set_tracking, R.string.cmd_fifo_set_tracking_desc,
                                new ParamVm[]{
                                        new IntParamVm(0, R.string.cmd_fifo_time_interval, 0, 0xFFFF, 0, true),
                                        new IntParamVm(0, R.string.cmd_fifo_time_interval_acc, 0, 0xFFFF, 0),
                                        new IntParamVm(0, R.string.cmd_fifo_stop_time, 0, 0xFFFF, 0)
                                }),
                        new CmdVm(getCmdDownVm(), "C04,B03", R.string.cmd_fifo_search_tracking, R.string.cmd_fifo_search_tracking,
                                new ParamVm[]{})
                };
            // B07 set command with one integer input and a matching C04,B07 query that uses the
            // same string for title and description.
            case PAGE_TYPE_FIFO_7:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B07", R.string.cmd_fifo_set_direction, R.string.cmd_fifo_set_direction_desc,
                                new ParamVm[]{
                                        new IntParamVm(0, R.string.cmd_fifo_angle, 0, 359, 20)
                                }),
                        new CmdVm(getCmdDownVm(), "C04,B07", R.string.cmd_fifo_search_direction, R.string.cmd_fifo_search_direction,
                                new ParamVm[]{})
                };
            // The temperature page departs from the C04 pattern: set, search and delete use three
            // separate codes, B37, B40 and B39. Only the delete command takes an input, a text
            // field passing 2 as its last argument.
            case PAGE_TYPE_FIFO_8:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B37", R.string.cmd_fifo_set_temperature, R.string.cmd_fifo_set_temperature_desc,
                                new ParamVm[]{}),
                        new CmdVm(getCmdDownVm(), "B40", R.string.cmd_fifo_search_temperature, R.string.cmd_fifo_search_temperature_desc,
                                new ParamVm[]{}),
                        new CmdVm(getCmdDownVm(), "B39", R.string.cmd_fifo_delete_temperature, R.string.cmd_fifo_delete_temperature_desc,
                                new ParamVm[]{
                                        new TextParamVm(0, R.string.cmd_fifo_numbering, "", 2)
                                })
                };
            // Four inputs for B80: a channel choice whose flagged option, value 1, is listed
            // second rather than first; two integers; and a connected/not-connected choice with
            // values 1 and 0.
            case PAGE_TYPE_FIFO_9:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B80", R.string.cmd_fifo_set_fuel, R.string.cmd_fifo_set_fuel_desc,
                                new ParamVm[]{
                                        new ChoiceParamVm(0, R.string.cmd_fifo_ad_channel, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_ad_channel_0, "0", false),
                                                new SelectionItemModel<>(R.string.cmd_fifo_ad_channel_1, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_ad_channel_2, "2", false)
                                        )),
                                        new IntParamVm(0, R.string.cmd_fifo_declining_oil, 0, 100, 0),
                                        new IntParamVm(0, R.string.cmd_fifo_increase_oil, 0, 100, 0),
                                        new ChoiceParamVm(0, R.string.cmd_fifo_tracker, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_connect_to, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_not_connected, "0", false)
                                        ))
                                }),
                        new CmdVm(getCmdDownVm(), "C04,B80", R.string.cmd_fifo_search_fuel, R.string.cmd_fifo_search_fuel,
                                new ParamVm[]{})
                };
            // B81 repeats the channel choice and the two integers from B80 but drops the
            // connection choice, so its argument list is one entry shorter.
            case PAGE_TYPE_FIFO_10:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B81", R.string.cmd_fifo_set_fuel_level, R.string.cmd_fifo_set_fuel_level_desc,
                                new ParamVm[]{
                                        new ChoiceParamVm(0, R.string.cmd_fifo_ad_channel, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_ad_channel_0, "0", false),
                                                new SelectionItemModel<>(R.string.cmd_fifo_ad_channel_1, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_ad_channel_2, "2", false)
                                        )),
                                        new IntParamVm(0, R.string.cmd_fifo_declining_oil, 0, 100, 0),
                                        new IntParamVm(0, R.string.cmd_fifo_increase_oil, 0, 100, 0)
                                }),
                        new CmdVm(getCmdDownVm(), "C04,B81", R.string.cmd_fifo_search_fuel_level, R.string.cmd_fifo_search_fuel_level,
                                new ParamVm[]{})
                };
            // B82 takes four choices and no integers. In each of them the option flagged true is
            // the one with value 1.
            case PAGE_TYPE_FIFO_11:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B82", R.string.cmd_fifo_set_fuel_consumption, R.string.cmd_fifo_set_fuel_consumption_desc,
                                new ParamVm[]{
                                        new ChoiceParamVm(0, R.string.cmd_fifo_ad_channel, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_ad_channel_0, "0", false),
                                                new SelectionItemModel<>(R.string.cmd_fifo_ad_channel_1, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_ad_channel_2, "2", false)
                                        )),
                                        new ChoiceParamVm(0, R.string.cmd_fifo_tracker, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_connect_to, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_not_connected, "0", false)
                                        )),
                                        new ChoiceParamVm(0, R.string.cmd_fifo_theft_lost_oil, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_add_total_fuel, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_not_counted, "0", false)
                                        )),
                                        new ChoiceParamVm(0, R.string.cmd_fifo_current_data_fuel, 0, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_clear_fuel, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_clear_fuel_no, "0", false)
                                        ))
                                }),
                        new CmdVm(getCmdDownVm(), "C04,B82", R.string.cmd_fifo_search_fuel_consumption, R.string.cmd_fifo_search_fuel_consumption,
                                new ParamVm[]{})
                };
            // The FIFO output page reuses the MEI_15 title string but sends B12 with its own three
            // inputs, and has no query entry. Its choice uses the three-argument ChoiceParamVm
            // form.
            case PAGE_TYPE_FIFO_12:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "B12", R.string.cmd_page_mei_15, R.string.cmd_page_fifo_12_description,
                                new ParamVm[]{
                                        new IntParamVm(2, R.string.cmd_fifo_speed, 0, 300, 0),
                                        new IntParamVm(0, R.string.cmd_fifo_port, 1, 32767, 1),
                                        new ChoiceParamVm(1, R.string.cmd_control, Arrays.asList(
                                                new SelectionItemModel<>(R.string.cmd_fifo_enable, "1", true),
                                                new SelectionItemModel<>(R.string.cmd_fifo_disable, "0", false)
                                        ))
                                })
                };
            // Card list page: a single F02 command with one text input and no query entry.
            case PAGE_TYPE_FIFO_13:
                return new CmdVm[]{
                        new CmdVm(getCmdDownVm(), "F02", R.string.cmd_page_fifo_card_list, R.string.cmd_page_fifo_card_list_description,
                                new ParamVm[]{
                                        new TextParamVm(0, R.string.cmd_card_list)
                                })
                };
            // Reached for any code without a case above, including the fallback read in onCreate.
            // The exception message ends with the unmatched code. Because onCreateView calls this
            // method directly, the throw surfaces while the view is being created.
            default:
                throw new UnsupportedOperationException("不支持的pageType" + mPageType);
        }
    }
}

/*
 * Shows a fixed set of shortcut commands in a collapsible list and sends the one the user picks. A
 * caller turns command keys into ShortcutCmd entries with calculateShortcutCmdList and passes them
 * to newInstance. onCreateView reads them back from the arguments to fill the adapter. An item
 * click sets currentItem and hides the list through showList, both of which the layout observes,
 * and the send button passes the current item's value to the base fragment's command view model.
 */
package com.fentevik.motorcycle.ui.cmddown;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.selrora.common.util.BundleUtil;
import cn.selrora.common.util.ListUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.FragmentCmdShortcutBinding;
import com.fentevik.motorcycle.ui.setting.SelectionItemModel;
import com.fentevik.motorcycle.view.fragment.cmd_down.CmdBaseFragment;
import com.fentevik.motorcycle.widget.recycle.ComplexAdapter;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortcutCmdFragment extends CmdBaseFragment implements ComplexAdapter.OnItemClickListener {
    /**
     * Maps each command key to the command string and title resource shown for it. It is filled
     * once in the static block below and read only by calculateShortcutCmdList.
     */
    public static final Map<String, ShortcutCmd> SHORTCUT_CMD_MAP;

    static {
        SHORTCUT_CMD_MAP = new HashMap<>();
        SHORTCUT_CMD_MAP.put("TG-M1-100-1", new ShortcutCmd("VERSION#", R.string.cmd_page_m1_100_1));
        SHORTCUT_CMD_MAP.put("TG-M1-100-2", new ShortcutCmd("PARAM#", R.string.cmd_page_m1_100_2));
        SHORTCUT_CMD_MAP.put("TG-M1-100-3", new ShortcutCmd("GPRSSET#", R.string.cmd_page_m1_100_3));
        SHORTCUT_CMD_MAP.put("TG-M1-100-4", new ShortcutCmd("STATUS#", R.string.cmd_page_m1_100_4));
        SHORTCUT_CMD_MAP.put("TG-M1-100-5", new ShortcutCmd("WHERE#", R.string.cmd_page_m1_100_5));
        SHORTCUT_CMD_MAP.put("TG-M1-100-6", new ShortcutCmd("URL#", R.string.cmd_page_m1_100_6));
        SHORTCUT_CMD_MAP.put("TG-M1-100-7", new ShortcutCmd("POSITION#", R.string.cmd_page_m1_100_7));
        SHORTCUT_CMD_MAP.put("TG-M1-100-8", new ShortcutCmd("FENCE#", R.string.cmd_page_m1_100_8));
        SHORTCUT_CMD_MAP.put("TG-M1-100-9", new ShortcutCmd("MOVING#", R.string.cmd_page_m1_100_9));
        SHORTCUT_CMD_MAP.put("TG-M1-100-10", new ShortcutCmd("LEVEL#", R.string.cmd_page_m1_100_10));
        SHORTCUT_CMD_MAP.put("TG-M1-100-11", new ShortcutCmd("FACTORY#", R.string.cmd_page_m1_100_11));
        SHORTCUT_CMD_MAP.put("TG-M1-100-12", new ShortcutCmd("RESET#", R.string.cmd_page_m1_100_12));
        SHORTCUT_CMD_MAP.put("TG-M1-100-13", new ShortcutCmd("DSRESET#", R.string.cmd_page_m1_100_13));
        SHORTCUT_CMD_MAP.put("TG-M1-100-14", new ShortcutCmd("CLEAR#", R.string.cmd_page_m1_100_14));
        SHORTCUT_CMD_MAP.put("TG-M1-100-15", new ShortcutCmd("LBS#", R.string.cmd_page_m1_100_15));

        SHORTCUT_CMD_MAP.put("TG-BSJ808-100-1", new ShortcutCmd("tcpip", R.string.cmd_page_bsj808_100_1));
        SHORTCUT_CMD_MAP.put("TG-BSJ808-100-2", new ShortcutCmd("tcpport", R.string.cmd_page_bsj808_100_2));

        SHORTCUT_CMD_MAP.put("TG-MEI-100-1", new ShortcutCmd("A10", R.string.cmd_page_mei_100_1));
        SHORTCUT_CMD_MAP.put("TG-MEI-100-2", new ShortcutCmd("E91", R.string.cmd_page_mei_100_2));
        SHORTCUT_CMD_MAP.put("TG-MEI-100-3", new ShortcutCmd("F01", R.string.cmd_page_mei_100_3));
        SHORTCUT_CMD_MAP.put("TG-MEI-100-4", new ShortcutCmd("F08", R.string.cmd_page_mei_100_4));
        SHORTCUT_CMD_MAP.put("TG-MEI-100-5", new ShortcutCmd("F11", R.string.cmd_page_mei_100_5));

        SHORTCUT_CMD_MAP.put("TG-FIFO-100-1", new ShortcutCmd("C02", R.string.cmd_fifo_search_version));
        SHORTCUT_CMD_MAP.put("TG-FIFO-100-2", new ShortcutCmd("C03", R.string.cmd_fifo_search_power));
        SHORTCUT_CMD_MAP.put("TG-FIFO-100-3", new ShortcutCmd("C06", R.string.cmd_fifo_search_tracker));
    }

    /**
     * Bundle key under which newInstance stores the command list and onCreateView reads it back.
     */
    public static final String ARG_SHORTCUT_CMD_LIST = "arg_shortcut_cmd_list";
    private FragmentCmdShortcutBinding mBinding;

    private SimpleBindingAdapter<SelectionItemModel<String>> mAdapter;

    /**
     * Item whose value the send button transmits; it starts as the first entry in onCreateView and
     * is replaced on each list click.
     */
    public ObservableField<SelectionItemModel<String>> currentItem;
    /**
     * Whether the dropdown list is visible; the title view toggles it and picking an item clears
     * it.
     */
    public ObservableBoolean showList;

    public static ShortcutCmdFragment newInstance(List<ShortcutCmd> shortcutCmdList) {
        Bundle args = new Bundle();
        // putParcelableArrayList accepts only an ArrayList, so the list is converted first, and
        // ShortcutCmd being Parcelable lets the entries travel in the fragment arguments.
        args.putParcelableArrayList(ARG_SHORTCUT_CMD_LIST, ListUtil.toArrayList(shortcutCmdList));

        ShortcutCmdFragment fragment = new ShortcutCmdFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Keeps the input order and any duplicates, and drops keys missing from SHORTCUT_CMD_MAP. For
     * example, a known key, then an unknown key, then the first key again gives two entries, both
     * the same ShortcutCmd. An empty input gives an empty result, and a null input throws in the
     * loop.
     */
    public static List<ShortcutCmd> calculateShortcutCmdList(List<String> cmdList) {
        List<ShortcutCmd> shortcutCmdList = new ArrayList<>();
        for (String cmd : cmdList) {
            ShortcutCmd shortcutCmd = SHORTCUT_CMD_MAP.get(cmd);
            if (shortcutCmd != null) {
                shortcutCmdList.add(shortcutCmd);
            }
        }
        return shortcutCmdList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cmd_shortcut, container, false);

        List<ShortcutCmd> shortcutCmdList = BundleUtil.get(getArguments(), ARG_SHORTCUT_CMD_LIST, Collections.emptyList());
        // Each ShortcutCmd becomes one list item built from its title resource and command string,
        // in the same order.
        List<SelectionItemModel<String>> queryList = ListUtil.map(shortcutCmdList, input -> new SelectionItemModel<>(input.titleId, input.cmd, false));

        mAdapter = new SimpleBindingAdapter<>(R.layout.item_fragment_query);
        mAdapter.setItems(queryList);
        mAdapter.setOnItemClickListener(this);

        // The list must hold at least one command, because get(0) on an empty list throws; the
        // first entry becomes the initial selection.
        currentItem = new ObservableField<>(queryList.get(0));
        showList = new ObservableBoolean(false);

        mBinding.erlFragmentQuery.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.erlFragmentQuery.setAdapter(mAdapter);

        // Hands this fragment to the layout, whose bindings can use currentItem, showList and
        // onClick; both observables are created above so they exist when the layout binds.
        mBinding.setView(this);
        return mBinding.getRoot();
    }

    @Override
    public void onItemClick(ComplexAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, long id) {
        // position indexes the adapter's own items, the same list built in onCreateView, and
        // choosing an item also collapses the list.
        currentItem.set(mAdapter.getItems().get(position));

        showList.set(false);
    }

    /**
     * Click handler for the layout's views: the title view toggles the list open or closed, and
     * the query button sends the current command.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fragment_query:
                showList.set(!showList.get());
                break;
            case R.id.bt_fragment_qurey:
                onQueryClick();
            default:
        }
    }

    public void onQueryClick() {
        // currentItem is only assigned in onCreateView, so this must not run before the view has
        // been created.
        getCmdDownVm().sendCmd(currentItem.get().getValue());
    }

    /**
     * Parcelable pair of a command string and the string resource used as its title.
     */
    public static class ShortcutCmd implements Parcelable {
        public final String cmd;
        public final int titleId;

        public ShortcutCmd(String cmd, int titleId) {
            this.cmd = cmd;
            this.titleId = titleId;
        }

        /**
         * Reads the fields in the order writeToParcel writes them, string then int; changing one
         * side without the other would mix up the values.
         */
        protected ShortcutCmd(Parcel in) {
            cmd = in.readString();
            titleId = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cmd);
            dest.writeInt(titleId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShortcutCmd> CREATOR = new Creator<ShortcutCmd>() {
            @Override
            public ShortcutCmd createFromParcel(Parcel in) {
                return new ShortcutCmd(in);
            }

            @Override
            public ShortcutCmd[] newArray(int size) {
                return new ShortcutCmd[size];
            }
        };
    }
}

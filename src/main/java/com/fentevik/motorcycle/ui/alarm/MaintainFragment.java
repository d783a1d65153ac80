/*
 * Shows the maintenance notice list on a pull-to-refresh screen hosted by GrayContainerActivity.
 * onCreateView gets the fragment-scoped MaintainViewModel, whose init starts the first load. It
 * then binds that view model through PtrListBindingUtil to an item_alarm adapter and adds
 * dividers.
 */
package com.fentevik.motorcycle.ui.alarm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.databinding.LayoutPtrListBinding;
import com.fentevik.motorcycle.ui.base.AutoInjectFragment;
import com.fentevik.motorcycle.ui.base.PtrListAdapter;
import com.fentevik.motorcycle.ui.base.PtrListBindingUtil;
import com.fentevik.motorcycle.ui.base.container.GrayContainerActivity;
import com.fentevik.motorcycle.util.Dividers;

public class MaintainFragment extends AutoInjectFragment {

    /**
     * Opens the container activity with the maintenance list title and this fragment class,
     * passing no arguments.
     */
    public static void start(Context context) {
        GrayContainerActivity.Companion.start(context, R.string.title_maintain_list, MaintainFragment.class, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it and its loaded list outlive a recreated
        // view. The guard in init stops it from loading again.
        MaintainViewModel viewModel = ViewModelProviders.of(this, mViewModelFactory).get(MaintainViewModel.class).init();
        LayoutPtrListBinding binding = PtrListBindingUtil.inflater(inflater, container, false,
                true, new PtrListAdapter(R.layout.item_alarm), viewModel);
        binding.recyclerView.addItemDecoration(Dividers.create(getContext()));
        return binding.getRoot();
    }
}

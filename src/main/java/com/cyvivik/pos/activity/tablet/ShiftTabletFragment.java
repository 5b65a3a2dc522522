/*
 * Hosts one of three shift screens in a child container and keeps a row of three tab labels in
 * step with it. Each button tap swaps the child fragment through showFragment, then calls the
 * matching get method, which highlights that tab's label, whites out the other two and stores the
 * chosen mode in MODE_VIEW. The current-shift screen is shown first when the view is created. The
 * download button is shown or hidden once, at that point, from the session's open-shift flag.
 */
package com.cyvivik.pos.activity.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.shift.TabletShiftCurrentFragment;
import com.cyvivik.pos.activity.tablet.shift.TabletShiftDownloadFragement;
import com.cyvivik.pos.activity.tablet.shift.TabletShiftHistoryFragment;
import com.cyvivik.pos.utils.SettingSession;

public class ShiftTabletFragment extends Fragment implements View.OnClickListener {

    /**
     * Distinct tags for the three tabs; MODE_VIEW holds one of them, set by each get method.
     */
    private static final int MODE_DOWNLOAD = 0x12a;
    private static final int MODE_HISTORY_SHIFT = 0x129;
    private static final int MODE_CURRENT_SHIFT = 0x31a;

    /**
     * These labels are assigned in onViewCreated, so the get methods that recolor them must not
     * run before the view exists.
     */
    private AppCompatTextView txtCurrentShift, txtHistiryShift, txtSyncShift;
    private int MODE_VIEW = MODE_CURRENT_SHIFT;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tablet_shift, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtCurrentShift = view.findViewById(R.id.txt_current_shift);
        txtHistiryShift = view.findViewById(R.id.tct_history_shift);
        txtSyncShift = view.findViewById(R.id.txt_download);
        view.findViewById(R.id.btn_menu).setOnClickListener(this);
        view.findViewById(R.id.btn_current_shift).setOnClickListener(this);
        view.findViewById(R.id.btn_history_shift).setOnClickListener(this);
        view.findViewById(R.id.btn_download).setOnClickListener(this);
        // The download button's visibility is decided only here, so a shift opened or closed while
        // this view is alive does not change it until the view is recreated.
        if (SettingSession.isOpenShift()) {
            view.findViewById(R.id.btn_download).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.btn_download).setVisibility(View.GONE);
        }
        // The child screen and the tab highlight are set together, so the first state matches a
        // tap on the current-shift button.
        showFragment(new TabletShiftCurrentFragment());
        getCurrentShift();
    }

    @Override
    public void onClick(View v) {
        // Each tab branch builds a new child fragment instead of reusing one, so returning to a
        // tab starts that screen afresh.
        if (v.getId() == R.id.btn_menu) {
            MainTabletActivity.openMenuDrawer();
        } else if (v.getId() == R.id.btn_current_shift) {
            showFragment(new TabletShiftCurrentFragment());
            getCurrentShift();
        } else if (v.getId() == R.id.btn_history_shift) {
            showFragment(new TabletShiftHistoryFragment());
            getHistoryShift();
        } else if (v.getId() == R.id.btn_download) {
            showFragment(new TabletShiftDownloadFragement());
            getDownloadModel();
        }
    }

    /**
     * All three labels are set every time, not just the selected one, so exactly one label shows
     * the highlight whichever tab was active before.
     */
    private void getCurrentShift() {
        MODE_VIEW = MODE_CURRENT_SHIFT;
        txtCurrentShift.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        txtCurrentShift.setTextColor(getResources().getColor(R.color.white));
        txtHistiryShift.setBackgroundColor(getResources().getColor(R.color.white));
        txtHistiryShift.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtSyncShift.setBackgroundColor(getResources().getColor(R.color.white));
        txtSyncShift.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void getHistoryShift() {
        MODE_VIEW = MODE_HISTORY_SHIFT;
        txtCurrentShift.setBackgroundColor(getResources().getColor(R.color.white));
        txtCurrentShift.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtHistiryShift.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        txtHistiryShift.setTextColor(getResources().getColor(R.color.white));
        txtSyncShift.setBackgroundColor(getResources().getColor(R.color.white));
        txtSyncShift.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void getDownloadModel() {
        MODE_VIEW = MODE_DOWNLOAD;
        txtSyncShift.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        txtSyncShift.setTextColor(getResources().getColor(R.color.white));
        txtHistiryShift.setBackgroundColor(getResources().getColor(R.color.white));
        txtHistiryShift.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtCurrentShift.setBackgroundColor(getResources().getColor(R.color.white));
        txtCurrentShift.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Replaces whatever occupies R.id.fragment in this fragment's child manager; commit schedules
     * the change rather than running it at once. A freshly built fragment has no tag yet, so
     * fragment.getTag() gives null here.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment, fragment, fragment.getTag());
        fragmentTransaction.commit();
    }

}

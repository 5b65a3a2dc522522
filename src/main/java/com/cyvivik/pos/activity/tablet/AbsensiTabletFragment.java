/*
 * Tablet attendance screen with two tabs: the form tab shows CurrentAbsenFragment and the history
 * tab shows DataAbsenFragment, both in the child container R.id.fragment. onViewCreated binds the
 * tab labels, wires the menu and tab buttons, and opens the form tab. Each tab press recolours
 * both labels and replaces the child fragment with a new instance. The menu button asks
 * MainTabletActivity to open its drawer.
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

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.absen.CurrentAbsenFragment;
import com.cyvivik.pos.activity.tablet.absen.DataAbsenFragment;

public class AbsensiTabletFragment extends Fragment implements View.OnClickListener {

    private static final int MODE_FORM = 882;
    private static final int MODE_HISTORY = 284;

    /**
     * Records which tab was selected last; it is set to MODE_FORM or MODE_HISTORY by setForm and
     * setHistory.
     */
    private int MODE_VIEW;
    private AppCompatTextView txtForm, txtHistory;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public AbsensiTabletFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_absensi_tablet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtForm = view.findViewById(R.id.txt_form);
        txtHistory = view.findViewById(R.id.txt_history);
        view.findViewById(R.id.btn_menu).setOnClickListener(this);
        view.findViewById(R.id.btn_form).setOnClickListener(this);
        view.findViewById(R.id.btn_history).setOnClickListener(this);
        // The form tab is the default each time the view is created.
        setForm();
        showFragment(new CurrentAbsenFragment());
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_menu) {
            MainTabletActivity.openMenuDrawer();
        } else if(v.getId() == R.id.btn_form) {
            setForm();
            showFragment(new CurrentAbsenFragment());
        } else if(v.getId() == R.id.btn_history) {
            setHistory();
            showFragment(new DataAbsenFragment());
        }
    }

    /**
     * The selected label gets a primary-light background with white text, and the other label gets
     * a white background with primary text. setHistory mirrors this.
     */
    private void setForm() {
        MODE_VIEW = MODE_FORM;
        txtForm.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        txtForm.setTextColor(getResources().getColor(R.color.white));
        txtHistory.setBackgroundColor(getResources().getColor(R.color.white));
        txtHistory.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void setHistory() {
        MODE_VIEW = MODE_HISTORY;
        txtHistory.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        txtHistory.setTextColor(getResources().getColor(R.color.white));
        txtForm.setBackgroundColor(getResources().getColor(R.color.white));
        txtForm.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void showFragment(Fragment fragment) {
        // replace removes the previous child fragment. A freshly constructed fragment has no tag
        // yet, so it is added untagged. commit runs asynchronously.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment, fragment, fragment.getTag()).commit();
    }

}

/*
 * Lets the user download data for the currently open shift from a single button. onViewCreated
 * builds the loading dialog and the presenter before wiring the button, so a click finds both
 * ready. A click asks the presenter for the open shift and passes that shift's id, as a string, to
 * presenter.show. The presenter then reports through the listener callbacks, which toggle the
 * loading dialog and post either the failure message or a fixed success message into the content
 * layout.
 */
package com.cyvivik.pos.activity.tablet.shift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.listener.ShiftDownloadListener;
import com.cyvivik.pos.model.ShiftDownloadModel;
import com.cyvivik.pos.presenter.ShiftDownloadPresenter;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;

public class TabletShiftDownloadFragement extends Fragment implements ShiftDownloadListener, View.OnClickListener {
    private LoadingDialog loadingDialog;
    private ShiftDownloadPresenter presenter;
    private LinearLayout contentl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shift_download, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentl = view.findViewById(R.id.content);

        loadingDialog = new LoadingDialog(getContext());
        presenter = new ShiftDownloadPresenter(this);
        view.findViewById(R.id.btn_download).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_download) {
            Shift shift = presenter.checkIfOpened();
            presenter.show(String.valueOf(shift.getId()));
        }
    }

    @Override
    public void onFailDownload(String message) {
        Alert.danger2(contentl,message);
    }

    @Override
    public void onSuccessDownload(ShiftDownloadModel model) {
        // The downloaded model is not read here; only a fixed confirmation text is shown.
        Alert.success2(contentl,"Download Berhasil!");
    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }
}

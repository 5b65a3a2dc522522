/*
 * Downloads customers for the current outlet in pages when a broadcast arrives and a connection is
 * available. Each successful page moves lastKey to the id of its last customer and asks for the
 * next page, so the listener callbacks form a loop that ends on an empty page or an error. The
 * session's sync-customer flag is true while the loop runs and is set false when it ends either
 * way.
 */
package com.cyvivik.pos.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.cyvivik.pos.listener.CustomerDownloadListener;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.presenter.CustomerDownloadPresenter;
import com.cyvivik.pos.utils.ConnectivityDetector;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;

public class CustomerDownload extends BroadcastReceiver implements CustomerDownloadListener {

    private String TAG = "CustomerServiceBackground";
    private CustomerDownloadPresenter presenter;

    private Context context;
    private String outlet;
    /**
     * Running count of customers received across all pages; the final toast shows it.
     */
    private int limit = 0;
    /**
     * Id the next request starts from; 0 for the first page.
     */
    private long lastKey = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        outlet = String.valueOf(SettingSession.getOutlet().getId());
        presenter = new CustomerDownloadPresenter(this);

        if(ConnectivityDetector.isConnected(context)){
            SettingSession.setIsSyncCustomer(true);
            presenter.sync(outlet, lastKey);
        } else {
            // Without a connection no request is made and the sync flag is not touched.
            Toast.makeText(context, "Arah POS: Koneksi Terputus!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     *
     * | CustomerDownloadListener
     * |
     */

    @Override
    public void onCustomerFail(String error) {
        Log.d(TAG, error);

        Toast.makeText(context, "Sync Customer Error: "+error, Toast.LENGTH_SHORT).show();
        SettingSession.setIsSyncCustomer(false);
    }

    @Override
    public void onCustomerSuccess(SyncCustomerModel responses) {
        Log.d(TAG, responses.getMsg());
        if(responses.getData().size() > 0){
            // For example, pages of 100, 100 and 40 followed by an empty page give a limit of 240
            // and a final toast showing 240.
            limit = limit + responses.getData().size();

            int index = responses.getData().size() - 1;
            lastKey = responses.getData().get(index).getId(); // set last key

            presenter.sync(outlet, lastKey);

            Log.d(TAG, "=====================================================================");
            Log.d(TAG, "Last Key: "+String.valueOf(lastKey));
            Log.d(TAG, "Lanjut >>>>> Next "+String.valueOf(limit));

        } else {

            SettingSession.setIsSyncCustomer(false);
            // Only a finished loop records the last sync date; after a failure the earlier date is
            // kept.
            SettingSession.setLastSyncCustomer(Tools.toDateString());

            Log.d(TAG, "Done | Selesai "+String.valueOf(limit));
            Toast.makeText(context, "Sync Customer Selesai ("+String.valueOf(limit)+")", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Totals sold quantities and amounts per product from local SalesItem rows and passes one
 * TerjualModel per product to the view. show covers rows whose custom value is 1 or 3. showSearch
 * covers only custom 1 rows whose product name contains the key, ignoring case. Both merge rows by
 * product id, adding quantity into jumlah and sub into total.
 */
package com.cyvivik.pos.presenter;

import android.util.Log;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.listener.TerjualTabletListener;
import com.cyvivik.pos.model.TerjualModel;

import io.realm.Case;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class TerjualTabletPresenter extends BasePresenter<TerjualTabletListener> {
    public TerjualTabletPresenter(TerjualTabletListener listener) {
        super.attachView(listener);
    }

    public void show(){
        // The sort by product id does not affect the result, because grouping is done by the id
        // scan below rather than by order.
        RealmResults<SalesItem> salesItems = realm.where(SalesItem.class).equalTo("custom",1).or().equalTo("custom",3).sort("product.id",Sort.ASCENDING).findAll();
        List<TerjualModel> terjualModels = new ArrayList<>();
        for (SalesItem salesItem : salesItems)
        {
            // Rows without a product are left out of the totals.
            if(salesItem.getProduct()!=null){
                int i = 0;
                int position = -1;
                for (TerjualModel model : terjualModels)
                {
                    // The scan does not break, but each product id is added to the list at most
                    // once, so at most one index can match.
                    if(salesItem.getProduct().getId()==model.getProduct().getId()){
                        position = i;
                    }
                    i++;
                }

                Log.d("SALES",salesItem.getProduct().getNama()+" "+salesItem.getQty());
                // A new product starts its own entry, and a repeat adds to the existing one. For
                // example, rows for product 5 with qty 2 and sub 10000, then qty 1 and sub 5000,
                // give one entry with jumlah 3 and total 15000.
                if(position==-1){
                    terjualModels.add(new TerjualModel(salesItem.getProduct(),salesItem.getQty(),salesItem.getSub()));
                }else{
                    TerjualModel model = terjualModels.get(position);
                    Log.d("CHECK 1",": "+String.valueOf(salesItem.getQty()));
                    Log.d("CHECK 2",": "+String.valueOf(salesItem.getSub()));
                    // model and terjualModels.get(position) are the same object, so these calls
                    // update the entry in place.
                    terjualModels.get(position).setJumlah(model.getJumlah()+salesItem.getQty());
                    terjualModels.get(position).setTotal(model.getTotal()+salesItem.getSub());
                }
            }
        }
        view.onLoadData(terjualModels);
    }

    public void showSearch(String key){
        // The search includes only custom 1 rows, so custom 3 rows counted by show never appear in
        // search results.
        RealmResults<SalesItem> salesItems = realm.where(SalesItem.class).equalTo("custom",1).contains("product.nama",key,Case.INSENSITIVE).sort("product.id",Sort.ASCENDING).findAll();
        List<TerjualModel> terjualModels = new ArrayList<>();
        for (SalesItem salesItem : salesItems)
        {
            int i = 0;
            int position = -1;
            for (TerjualModel model : terjualModels)
            {
                if(salesItem.getProduct().getId()==model.getProduct().getId()){
                    position = i;
                }
                i++;
            }
            // Merging works the same way as in show, except that a row with no product is not
            // skipped first.
            if(position==-1){
                terjualModels.add(new TerjualModel(salesItem.getProduct(),salesItem.getQty(),salesItem.getSub()));
            }else{
                TerjualModel model = terjualModels.get(position);
                terjualModels.get(position).setJumlah(model.getJumlah()+salesItem.getQty());
                terjualModels.get(position).setTotal(model.getTotal()+salesItem.getSub());
            }
        }
        view.onLoadData(terjualModels);
    }
}

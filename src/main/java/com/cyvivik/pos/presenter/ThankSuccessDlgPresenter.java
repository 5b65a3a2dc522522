/*
 * Sends a finished sale to the server and refreshes the local promo tables from the server. The
 * two posting methods differ only in the service call they make. Both show loading, then hide it
 * and report to the inherited view through onSuccessResponse or onFailResponse. syncPromo fetches
 * the promos for the current outlet and, when data comes back, hands it to updatePromo.
 * updatePromo writes every promo and its linked need, sales type and reward rows in one Realm
 * transaction, and the view is told the sync succeeded only after that.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.PromoByProduct;
import com.cyvivik.pos.db.PromoRewardProduct;
import com.cyvivik.pos.db.PromoSalesType;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.listener.ThankSuccessDlgListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.SalesPostModel;
import com.cyvivik.pos.model.SyncPromoModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.SettingSession;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ThankSuccessDlgPresenter extends BasePresenter<ThankSuccessDlgListener> {

    /**
     * The listener passed here becomes the view that every callback below reports to.
     */
    public ThankSuccessDlgPresenter(ThankSuccessDlgListener listener) {
        super.attachView(listener);
    }

    /**
     * Posts the sale through postSalesAndSent; the view must already be attached, since
     * showLoading runs before the request starts and hideLoading is paired with both outcomes.
     */
    public void save(SalesPostModel model) {
        view.showLoading();
        onSubscribe(service.postSalesAndSent(model), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String errorMessage) {
                view.hideLoading();
                view.onFailResponse(errorMessage);
            }

            @Override
            public void onSuccess(DefaultModel response) {
                view.hideLoading();
                view.onSuccessResponse(response);
            }

            // Nothing happens here because loading is already hidden in both onFailure and
            // onSuccess.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Same flow as save but through postSales; the view cannot tell the two apart by callback,
     * since both end in onSuccessResponse or onFailResponse.
     */
    public void onlySave(SalesPostModel model) {
        view.showLoading();
        onSubscribe(service.postSales(model), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String errorMessage) {
                view.hideLoading();
                view.onFailResponse(errorMessage);
            }

            @Override
            public void onSuccess(DefaultModel response) {
                view.hideLoading();
                view.onSuccessResponse(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void syncPromo() {
        view.showLoading();
        // The outlet id from the saved session selects which promos the server returns, and it is
        // sent as a string.
        long id = SettingSession.getOutlet().getId();
        onSubscribe(service.syncPromo(String.valueOf(id)), new RequestCallback<SyncPromoModel>() {
            @Override
            public void onFailure(String errorMessage) {
                view.hideLoading();
                view.onFailResponse(errorMessage);
            }

            @Override
            public void onSuccess(SyncPromoModel response) {
                // A null data list skips the local update entirely, so stored promos keep their
                // current deleted flags; an empty list still runs updatePromo.
                if (response.getData() != null) {
                    // executeTransaction commits synchronously, so the view is notified only after
                    // the promos are stored.
                    updatePromo(response.getData());
                }
                view.hideLoading();
                view.onSyncPromoSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Upserts each synced promo by id, then flags every stored promo missing from the batch as
     * deleted; all writes share one transaction, so an exception part way leaves the stored promos
     * unchanged.
     */
    public void updatePromo(final List<SyncPromoModel.DataBean> databeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Collects every promo touched in this pass so the sweep at the end can tell which
                // stored ones were not in the batch.
                List<Promo> newPromo = new ArrayList<>();
                for (SyncPromoModel.DataBean response : databeans) {
                    Promo promo = realm.where(Promo.class).equalTo("id", response.getId()).findFirst();
                    // No row with this id exists yet, so a new one is created and its fields, id
                    // included, are filled below.
                    if (promo == null) {
                        promo = realm.createObject(Promo.class);
                    }

                    promo.setAmount(response.isAmount());
                    promo.setApplyMultiple(response.isApply_multiple());
                    promo.setNama(response.getNama());
                    promo.setCustNeed(response.getCust_needs());
                    promo.setReward(response.getReward());
                    promo.setId(response.getId());
                    promo.setEndDate(response.getEnd_date());
                    promo.setEndTime(response.getEnd_time());
                    promo.setOperatorGets(response.getOperator_gets());
                    promo.setOperatorNeed(response.getOperator_needs());
                    promo.setPotongan(response.getPotongan());
                    promo.setStartDate(response.getStart_date());
                    promo.setStartTime(response.getStart_time());
                    // Every promo in the batch is set active and not deleted, which also revives
                    // one flagged deleted by an earlier sync.
                    promo.setStatus(true);
                    promo.setDeleted(false);
                    promo.setTipe(response.getTipe());
                    promo.setIsqty(response.isIsqty());
                    promo.setMin_buy(response.getMin_buy());

                    promo.setWithKuota(response.isWithKuota());
                    promo.setMaxKuota(response.getMaxKuota());
                    promo.setTerpakai(response.getTerpakai());
                    promo.setRestrictCust(response.isRestrictCust());
                    promo.setMaxCust(response.getMaxCust());


                    // Without a need category the category fields keep whatever an earlier sync
                    // stored; if the category id is not in the local table, findFirst gives null
                    // and that null is stored as the link.
                    if (response.getPromoNeedCategory() != null) {
                        Category categoryNeed = realm.where(Category.class)
                                .equalTo("id", response.getPromoNeedCategory().getCategory_id()).findFirst();
                        promo.setCategoryFromNeed(categoryNeed);
                        promo.setCategoryQtyNeed(response.getPromoNeedCategory().getQty());
                    }

                    // Need-product rows are matched by their own id and pointed at this promo;
                    // rows stored by earlier syncs that are absent from this response are left as
                    // they are.
                    for (SyncPromoModel.PromoNeedProduct needProduct : response.getPromoNeedProducts()) {
                        // A product id unknown locally yields null, so the row links to no
                        // product.
                        Product product = realm.where(Product.class).equalTo("id", needProduct.getProduct_id()).findFirst();

                        PromoByProduct promoByProduct = realm.where(PromoByProduct.class).equalTo("id", needProduct.getId()).findFirst();

                        if (promoByProduct == null) {
                            promoByProduct = realm.createObject(PromoByProduct.class);
                        }

                        promoByProduct.setId(needProduct.getId());
                        promoByProduct.setPromo(promo);
                        promoByProduct.setQty(needProduct.getQty());
                        promoByProduct.setProduct(product);
                    }

                    // Sales-type links for this promo are cleared first, so after the loop they
                    // match exactly the list the server sent; a promo once limited to two sales
                    // types and now to one ends with one row.
                    RealmResults<PromoSalesType> promoSalesTypes = realm.where(PromoSalesType.class)
                            .equalTo("promo.id", promo.getId()).findAll();
                    promoSalesTypes.deleteAllFromRealm();
                    for (SyncPromoModel.PromoRewardSalestype salestype : response.getPromoSalesTypes()) {
                        SalesType salesType = realm.where(SalesType.class).equalTo("id", salestype.getSales_type_id()).findFirst();

                        PromoSalesType promoSalesType = realm.where(PromoSalesType.class)
                                .equalTo("id", salestype.getId()).findFirst();

                        if (promoSalesType == null) {
                            promoSalesType = realm.createObject(PromoSalesType.class);
                        }

                        promoSalesType.setId(salestype.getId());
                        promoSalesType.setPromo(promo);
                        promoSalesType.setSalesType(salesType);
                    }

                    // Reward products are upserted by id the same way as need products.
                    for (SyncPromoModel.PromoRewardItem rewardItem : response.getPromoRewardItems()) {
                        Product product = realm.where(Product.class).equalTo("id", rewardItem.getProduct_id()).findFirst();
                        PromoRewardProduct promoRewardProduct = realm.where(PromoRewardProduct.class)
                                .equalTo("id", rewardItem.getId()).findFirst();
                        if (promoRewardProduct == null) {
                            promoRewardProduct = realm.createObject(PromoRewardProduct.class);
                        }

                        promoRewardProduct.setId(rewardItem.getId());
                        promoRewardProduct.setPromo(promo);
                        promoRewardProduct.setQty(rewardItem.getQty());
                        promoRewardProduct.setProduct(product);
                    }

                    newPromo.add(promo);
                }

                // Each notEqualTo is ANDed onto the same query, so with synced ids 3 and 7 it
                // matches every promo whose id is neither 3 nor 7; if the batch is empty, no
                // condition is added and every stored promo is flagged deleted.
                RealmQuery<Promo> deletedPromo = realm.where(Promo.class);
                for (Promo promo : newPromo) {
                    deletedPromo.notEqualTo("id", promo.getId());
                }
                RealmResults<Promo> results = deletedPromo.findAll();
                for (Promo promo : results) {
                    promo.setDeleted(true);
                }
            }
        });
    }

}

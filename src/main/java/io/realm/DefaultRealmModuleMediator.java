/*
 * Routes Realm operations for 48 model classes to per-class proxy classes. Each public method
 * takes a model class or object, finds the concrete model class, tests it against the models in
 * one fixed order, and calls the static method of the matching proxy. When nothing matches, it
 * throws the exception supplied by getMissingProxyClassException. The only shared state is the
 * unmodifiable MODEL_CLASSES set, built once in the static initializer; newInstance also fills and
 * then clears the context object held by BaseRealm.objectContext around a proxy constructor. The
 * bulk insert methods route by the first element's class and hand the remaining iterator to that
 * same proxy.
 */
package io.realm;

import android.util.JsonReader;

import com.cyvivik.pos.db.Absensi;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.BillingModifierGroup;
import com.cyvivik.pos.db.BillingModifierItem;
import com.cyvivik.pos.db.BillingPromo;
import com.cyvivik.pos.db.BillingToping;
import com.cyvivik.pos.db.CashFlow;
import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.CetakPrinter;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.db.Favorite;
import com.cyvivik.pos.db.Karyawan;
import com.cyvivik.pos.db.Loyalty;
import com.cyvivik.pos.db.LoyaltyNeedCategory;
import com.cyvivik.pos.db.LoyaltyNeedProduct;
import com.cyvivik.pos.db.LoyaltyRedeem;
import com.cyvivik.pos.db.Meja;
import com.cyvivik.pos.db.ModifierGroup;
import com.cyvivik.pos.db.Outlet;
import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.ProductModifierGroup;
import com.cyvivik.pos.db.ProductModifierItem;
import com.cyvivik.pos.db.ProductPrice;
import com.cyvivik.pos.db.ProductVariant;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.PromoByProduct;
import com.cyvivik.pos.db.PromoRewardProduct;
import com.cyvivik.pos.db.PromoSalesType;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesItemPromo;
import com.cyvivik.pos.db.SalesItemToping;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.SalesPayment;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.db.Satuan;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.db.Store;
import com.cyvivik.pos.db.TempBill;
import com.cyvivik.pos.db.TempBillItemPromo;
import com.cyvivik.pos.db.TempBillItems;
import com.cyvivik.pos.db.Validasi;
import com.cyvivik.pos.db.ValidasiDetail;
import com.cyvivik.pos.db.VariantSize;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private subclass of RealmProxyMediator, so only code in io.realm can name it. It has no
 * instance fields, so every instance behaves the same and they all share MODEL_CLASSES. Each
 * override has one shape: compare a Class against the 48 model classes in a fixed order, then
 * delegate. At most one branch can match a given Class, so the order affects only speed. TempBill,
 * at the top, costs one comparison, while SalesItemToping, at the end, costs 48. A model added to
 * the program needs a branch in every chain, an entry in the set and an entry in the schema map.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Static and final, so it is assigned once, in the static block below, before any instance
     * method can read it. It holds the 48 model classes that the dispatch chains recognise.
     * getModelClasses returns this same object on every call, not a copy, so all callers see one
     * shared set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Local builder set whose initial capacity, 48, equals the number of add calls that
        // follow. In the JDK HashMap behind HashSet, 48 is rounded up to a 64-slot table. With a
        // 0.75 load factor that table holds 48 entries before resizing, so all 48 additions fit
        // without a rehash. A 49th model would cause one resize, which changes only timing and not
        // the result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(48);
        // Each class added here needs a matching branch in every dispatch method of this class. A
        // class that is in the set but missing from one chain would fall through to the throw at
        // the end of that chain when used in that operation. Adding the same class twice changes
        // nothing, because a set ignores duplicates; the count stays at 48.
        modelClasses.add(TempBill.class);
        modelClasses.add(SalesItemPromo.class);
        modelClasses.add(ValidasiDetail.class);
        modelClasses.add(VariantSize.class);
        modelClasses.add(Shift.class);
        modelClasses.add(Category.class);
        modelClasses.add(Product.class);
        modelClasses.add(Outlet.class);
        modelClasses.add(ModifierGroup.class);
        modelClasses.add(PromoRewardProduct.class);
        modelClasses.add(BillingPromo.class);
        modelClasses.add(LoyaltyNeedCategory.class);
        modelClasses.add(Customer.class);
        modelClasses.add(ProductVariant.class);
        modelClasses.add(ShiftDetail.class);
        modelClasses.add(Meja.class);
        modelClasses.add(SalesPayment.class);
        modelClasses.add(Absensi.class);
        modelClasses.add(Promo.class);
        modelClasses.add(BillingModifierGroup.class);
        modelClasses.add(ProductPrice.class);
        modelClasses.add(SalesItem.class);
        modelClasses.add(ProductModifierGroup.class);
        modelClasses.add(ProductModifierItem.class);
        // The additions follow the same order as the dispatch chains below, which lets a reader
        // compare the set and each chain line by line. The order has no effect on the set itself,
        // since a HashSet keeps no insertion order.
        modelClasses.add(LoyaltyNeedProduct.class);
        modelClasses.add(Diskon.class);
        modelClasses.add(SalesModifierGroup.class);
        modelClasses.add(SalesType.class);
        modelClasses.add(Loyalty.class);
        modelClasses.add(Store.class);
        modelClasses.add(BillingToping.class);
        modelClasses.add(SalesModifierItem.class);
        modelClasses.add(CetakPrinter.class);
        modelClasses.add(BillingModifierItem.class);
        modelClasses.add(Billing.class);
        modelClasses.add(PaymentMethod.class);
        modelClasses.add(Sales.class);
        modelClasses.add(PromoSalesType.class);
        modelClasses.add(Satuan.class);
        modelClasses.add(PromoByProduct.class);
        modelClasses.add(CashFlow.class);
        modelClasses.add(TempBillItems.class);
        modelClasses.add(LoyaltyRedeem.class);
        modelClasses.add(TempBillItemPromo.class);
        modelClasses.add(Validasi.class);
        modelClasses.add(Favorite.class);
        modelClasses.add(Karyawan.class);
        modelClasses.add(SalesItemToping.class);
        // Only the unmodifiable view is kept. The builder reference goes out of scope when this
        // block ends, so no code can change the contents afterwards, and add or remove on the view
        // throws UnsupportedOperationException. Because the field is static final and set during
        // class initialisation, every thread that later reads it sees the full 48 entries.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call from the 48 static getExpectedObjectSchemaInfo methods of the
     * proxies, keyed by the model class. The map is freshly allocated and not wrapped as
     * read-only, so a caller that changes the result affects only its own map. Two calls return
     * two distinct map objects with the same keys. The values are whatever each proxy reports as
     * its expected schema; this method adds no schema knowledge of its own.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 48 mirrors the entry count, as with the set above. It is only a sizing hint and
        // not a limit, so a new model needs just one more put here to keep the map in step with
        // MODEL_CLASSES.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(48);
        // Key and value must refer to the same model: the key is the plain model class, and the
        // value comes from that model's own proxy. If TempBill.class were paired with another
        // proxy's info, the map would attach the wrong schema description to TempBill, and nothing
        // here would report an error.
        infoMap.put(TempBill.class, io.realm.com_cyvivik_pos_db_TempBillRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesItemPromo.class, io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ValidasiDetail.class, io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VariantSize.class, io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Shift.class, io.realm.com_cyvivik_pos_db_ShiftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, io.realm.com_cyvivik_pos_db_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Product.class, io.realm.com_cyvivik_pos_db_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Outlet.class, io.realm.com_cyvivik_pos_db_OutletRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ModifierGroup.class, io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromoRewardProduct.class, io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillingPromo.class, io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyNeedCategory.class, io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Customer.class, io.realm.com_cyvivik_pos_db_CustomerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductVariant.class, io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShiftDetail.class, io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Meja.class, io.realm.com_cyvivik_pos_db_MejaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesPayment.class, io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Absensi.class, io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Promo.class, io.realm.com_cyvivik_pos_db_PromoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillingModifierGroup.class, io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductPrice.class, io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesItem.class, io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductModifierGroup.class, io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductModifierItem.class, io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyNeedProduct.class, io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.getExpectedObjectSchemaInfo());
        // Each key is put exactly once. A repeated key would silently replace the earlier value
        // and shrink the map below 48 entries, so the model whose put was overwritten would
        // disappear for callers that read this map.
        infoMap.put(Diskon.class, io.realm.com_cyvivik_pos_db_DiskonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesModifierGroup.class, io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesType.class, io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Loyalty.class, io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Store.class, io.realm.com_cyvivik_pos_db_StoreRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillingToping.class, io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesModifierItem.class, io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CetakPrinter.class, io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BillingModifierItem.class, io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Billing.class, io.realm.com_cyvivik_pos_db_BillingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentMethod.class, io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Sales.class, io.realm.com_cyvivik_pos_db_SalesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromoSalesType.class, io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Satuan.class, io.realm.com_cyvivik_pos_db_SatuanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromoByProduct.class, io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CashFlow.class, io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TempBillItems.class, io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LoyaltyRedeem.class, io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TempBillItemPromo.class, io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Validasi.class, io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Favorite.class, io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Karyawan.class, io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SalesItemToping.class, io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map has 48 entries, one for each class in MODEL_CLASSES. Nothing checks
        // that the two collections agree, so whoever edits either list must keep them in step.
        return infoMap;
    }

    /**
     * Returns the column info for one model class by delegating to that class's proxy with the
     * given schema info. The class goes through checkClass first and then through the equality
     * chain; the proxy's static createColumnInfo reads the actual column details from schemaInfo.
     * For Product.class the chain fails on TempBill, SalesItemPromo, ValidasiDetail, VariantSize,
     * Shift and Category, matches on the seventh test, and returns ProductRealmProxy's result. A
     * class that matches no test ends in the throw after the last branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so a class that checkClass rejects never reaches a proxy. A
        // class it accepts but that has no branch below still falls through to the final throw.
        checkClass(clazz);

        // Class does not override equals, so this is an identity test and only the exact model
        // class matches. A subclass of TempBill, or a proxy class passed directly, fails this test
        // and every later one. Callers holding a proxy object must pass the model class, which is
        // what the object-based methods further down derive through getSuperclass.
        if (clazz.equals(TempBill.class)) {
            return io.realm.com_cyvivik_pos_db_TempBillRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SalesItemPromo.class)) {
            return io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ValidasiDetail.class)) {
            return io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VariantSize.class)) {
            return io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.createColumnInfo(schemaInfo);
        }
        // There is no try block in this method. Anything the proxy's createColumnInfo throws, for
        // example on a schemaInfo that lacks the table it expects, reaches the caller unchanged.
        if (clazz.equals(Shift.class)) {
            return io.realm.com_cyvivik_pos_db_ShiftRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Category.class)) {
            return io.realm.com_cyvivik_pos_db_CategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        // Every branch returns at once, so no later test runs after a match. The chain is written
        // as separate if statements rather than else-if, which behaves the same because each
        // branch ends in a return.
        if (clazz.equals(Product.class)) {
            return io.realm.com_cyvivik_pos_db_ProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Outlet.class)) {
            return io.realm.com_cyvivik_pos_db_OutletRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ModifierGroup.class)) {
            return io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PromoRewardProduct.class)) {
            return io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BillingPromo.class)) {
            return io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyNeedCategory.class)) {
            return io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Customer.class)) {
            return io.realm.com_cyvivik_pos_db_CustomerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductVariant.class)) {
            return io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ShiftDetail.class)) {
            return io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Meja.class)) {
            return io.realm.com_cyvivik_pos_db_MejaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SalesPayment.class)) {
            return io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Absensi.class)) {
            return io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Promo.class)) {
            return io.realm.com_cyvivik_pos_db_PromoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BillingModifierGroup.class)) {
            return io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductPrice.class)) {
            return io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SalesItem.class)) {
            return io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductModifierGroup.class)) {
            return io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductModifierItem.class)) {
            return io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyNeedProduct.class)) {
            return io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Diskon.class)) {
            return io.realm.com_cyvivik_pos_db_DiskonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SalesModifierGroup.class)) {
            return io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SalesType.class)) {
            return io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Loyalty.class)) {
            return io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Store.class)) {
            return io.realm.com_cyvivik_pos_db_StoreRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BillingToping.class)) {
            return io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SalesModifierItem.class)) {
            return io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CetakPrinter.class)) {
            return io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BillingModifierItem.class)) {
            return io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.createColumnInfo(schemaInfo);
        }
        // Billing sits after BillingPromo, BillingModifierGroup, BillingToping and
        // BillingModifierItem in this chain. Each test compares whole Class objects, so the shared
        // start of the names plays no part in which branch is chosen.
        if (clazz.equals(Billing.class)) {
            return io.realm.com_cyvivik_pos_db_BillingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PaymentMethod.class)) {
            return io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Sales.class)) {
            return io.realm.com_cyvivik_pos_db_SalesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PromoSalesType.class)) {
            return io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Satuan.class)) {
            return io.realm.com_cyvivik_pos_db_SatuanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PromoByProduct.class)) {
            return io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CashFlow.class)) {
            return io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TempBillItems.class)) {
            return io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyRedeem.class)) {
            return io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TempBillItemPromo.class)) {
            return io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Validasi.class)) {
            return io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Favorite.class)) {
            return io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Karyawan.class)) {
            return io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.createColumnInfo(schemaInfo);
        }
        // Last of the 48 tests. SalesItemToping.class reaches this branch only after 47 failed
        // comparisons, and any model appended after it would cost one comparison more.
        if (clazz.equals(SalesItemToping.class)) {
            return io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 48 model classes.
        // getMissingProxyClassException supplies the exception object and this line throws it, so
        // an unmatched class never produces a column info.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to its simple name as a string literal, after checkClass. Each literal is
     * exactly the Java simple name of the class it is tested against; for example, Meja.class
     * returns "Meja" after 16 comparisons. Nothing computes the name from the class, so renaming a
     * model class requires the same change to its literal here.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // A literal is returned instead of calling getSimpleName, so the result is whatever this
        // string says, even if it ever differs from the class's real name. The literal and the
        // class in the test therefore have to be kept identical by hand.
        if (clazz.equals(TempBill.class)) {
            return "TempBill";
        }
        if (clazz.equals(SalesItemPromo.class)) {
            return "SalesItemPromo";
        }
        if (clazz.equals(ValidasiDetail.class)) {
            return "ValidasiDetail";
        }
        if (clazz.equals(VariantSize.class)) {
            return "VariantSize";
        }
        if (clazz.equals(Shift.class)) {
            return "Shift";
        }
        if (clazz.equals(Category.class)) {
            return "Category";
        }
        if (clazz.equals(Product.class)) {
            return "Product";
        }
        if (clazz.equals(Outlet.class)) {
            return "Outlet";
        }
        if (clazz.equals(ModifierGroup.class)) {
            return "ModifierGroup";
        }
        if (clazz.equals(PromoRewardProduct.class)) {
            return "PromoRewardProduct";
        }
        if (clazz.equals(BillingPromo.class)) {
            return "BillingPromo";
        }
        if (clazz.equals(LoyaltyNeedCategory.class)) {
            return "LoyaltyNeedCategory";
        }
        if (clazz.equals(Customer.class)) {
            return "Customer";
        }
        if (clazz.equals(ProductVariant.class)) {
            return "ProductVariant";
        }
        if (clazz.equals(ShiftDetail.class)) {
            return "ShiftDetail";
        }
        if (clazz.equals(Meja.class)) {
            return "Meja";
        }
        if (clazz.equals(SalesPayment.class)) {
            return "SalesPayment";
        }
        if (clazz.equals(Absensi.class)) {
            return "Absensi";
        }
        if (clazz.equals(Promo.class)) {
            return "Promo";
        }
        if (clazz.equals(BillingModifierGroup.class)) {
            return "BillingModifierGroup";
        }
        if (clazz.equals(ProductPrice.class)) {
            return "ProductPrice";
        }
        if (clazz.equals(SalesItem.class)) {
            return "SalesItem";
        }
        if (clazz.equals(ProductModifierGroup.class)) {
            return "ProductModifierGroup";
        }
        if (clazz.equals(ProductModifierItem.class)) {
            return "ProductModifierItem";
        }
        if (clazz.equals(LoyaltyNeedProduct.class)) {
            return "LoyaltyNeedProduct";
        }
        if (clazz.equals(Diskon.class)) {
            return "Diskon";
        }
        if (clazz.equals(SalesModifierGroup.class)) {
            return "SalesModifierGroup";
        }
        if (clazz.equals(SalesType.class)) {
            return "SalesType";
        }
        if (clazz.equals(Loyalty.class)) {
            return "Loyalty";
        }
        if (clazz.equals(Store.class)) {
            return "Store";
        }
        if (clazz.equals(BillingToping.class)) {
            return "BillingToping";
        }
        if (clazz.equals(SalesModifierItem.class)) {
            return "SalesModifierItem";
        }
        if (clazz.equals(CetakPrinter.class)) {
            return "CetakPrinter";
        }
        if (clazz.equals(BillingModifierItem.class)) {
            return "BillingModifierItem";
        }
        if (clazz.equals(Billing.class)) {
            return "Billing";
        }
        if (clazz.equals(PaymentMethod.class)) {
            return "PaymentMethod";
        }
        // Sales, SalesType, SalesItem and the other classes whose names start with Sales each get
        // their own literal. "Sales" is returned only for Sales.class itself, which is reached at
        // the 37th comparison.
        if (clazz.equals(Sales.class)) {
            return "Sales";
        }
        if (clazz.equals(PromoSalesType.class)) {
            return "PromoSalesType";
        }
        if (clazz.equals(Satuan.class)) {
            return "Satuan";
        }
        if (clazz.equals(PromoByProduct.class)) {
            return "PromoByProduct";
        }
        if (clazz.equals(CashFlow.class)) {
            return "CashFlow";
        }
        if (clazz.equals(TempBillItems.class)) {
            return "TempBillItems";
        }
        if (clazz.equals(LoyaltyRedeem.class)) {
            return "LoyaltyRedeem";
        }
        if (clazz.equals(TempBillItemPromo.class)) {
            return "TempBillItemPromo";
        }
        if (clazz.equals(Validasi.class)) {
            return "Validasi";
        }
        if (clazz.equals(Favorite.class)) {
            return "Favorite";
        }
        if (clazz.equals(Karyawan.class)) {
            return "Karyawan";
        }
        if (clazz.equals(SalesItemToping.class)) {
            return "SalesItemToping";
        }
        // Unmatched classes end here, as in createColumnInfo, so each string above can only be
        // returned for its own one of the 48 listed classes.
        throw getMissingProxyClassException(clazz);
    }

    //noinspection TryFinallyCanBeTryWithResources
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // Creates a proxy object of the requested model class for an existing row. The proxy
        // constructors take no arguments, so within this method the values stored in this context
        // object are the only link between the new proxy and baseRealm, row, columnInfo,
        // acceptDefaultValue and excludeFields. The context is filled first, the constructor runs
        // while it is filled, and the finally block clears it. The reference is fetched before the
        // try, so the finally block can still reach it if anything inside the try throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context must be filled before checkClass and before any constructor runs; a
            // proxy created earlier would see whatever the context held before. The cast of
            // baseRealm from Object to BaseRealm throws ClassCastException for any other type.
            // That cast is inside the try, so the finally block still runs clear().
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, so a rejected class still leads to
            // objectContext.clear(). Whether this method returns or throws, the context is not
            // left filled when it exits.
            checkClass(clazz);

            // clazz.cast checks at runtime that the new proxy is an instance of clazz, here
            // TempBill, and converts its static type to E. A proxy that did not extend its model
            // class would fail with ClassCastException at this point.
            if (clazz.equals(TempBill.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_TempBillRealmProxy());
            }
            if (clazz.equals(SalesItemPromo.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy());
            }
            if (clazz.equals(ValidasiDetail.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy());
            }
            if (clazz.equals(VariantSize.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy());
            }
            if (clazz.equals(Shift.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_ShiftRealmProxy());
            }
            if (clazz.equals(Category.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_CategoryRealmProxy());
            }
            if (clazz.equals(Product.class)) {
                // The return expression, including the constructor call, is evaluated completely
                // before the finally block runs. The proxy is therefore built while the context
                // still holds the values set above.
                return clazz.cast(new io.realm.com_cyvivik_pos_db_ProductRealmProxy());
            }
            if (clazz.equals(Outlet.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_OutletRealmProxy());
            }
            if (clazz.equals(ModifierGroup.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy());
            }
            if (clazz.equals(PromoRewardProduct.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy());
            }
            if (clazz.equals(BillingPromo.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy());
            }
            if (clazz.equals(LoyaltyNeedCategory.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy());
            }
            if (clazz.equals(Customer.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_CustomerRealmProxy());
            }
            if (clazz.equals(ProductVariant.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy());
            }
            if (clazz.equals(ShiftDetail.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy());
            }
            if (clazz.equals(Meja.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_MejaRealmProxy());
            }
            if (clazz.equals(SalesPayment.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy());
            }
            if (clazz.equals(Absensi.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_AbsensiRealmProxy());
            }
            if (clazz.equals(Promo.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_PromoRealmProxy());
            }
            if (clazz.equals(BillingModifierGroup.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy());
            }
            if (clazz.equals(ProductPrice.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy());
            }
            if (clazz.equals(SalesItem.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_SalesItemRealmProxy());
            }
            if (clazz.equals(ProductModifierGroup.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy());
            }
            if (clazz.equals(ProductModifierItem.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy());
            }
            if (clazz.equals(LoyaltyNeedProduct.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy());
            }
            if (clazz.equals(Diskon.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_DiskonRealmProxy());
            }
            if (clazz.equals(SalesModifierGroup.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy());
            }
            if (clazz.equals(SalesType.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy());
            }
            if (clazz.equals(Loyalty.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy());
            }
            if (clazz.equals(Store.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_StoreRealmProxy());
            }
            if (clazz.equals(BillingToping.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy());
            }
            if (clazz.equals(SalesModifierItem.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy());
            }
            if (clazz.equals(CetakPrinter.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy());
            }
            if (clazz.equals(BillingModifierItem.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy());
            }
            if (clazz.equals(Billing.class)) {
                // No branch reads acceptDefaultValue or excludeFields directly. Like the realm,
                // row and column info, they reach the new proxy only through the context filled at
                // the top of the try.
                return clazz.cast(new io.realm.com_cyvivik_pos_db_BillingRealmProxy());
            }
            if (clazz.equals(PaymentMethod.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy());
            }
            if (clazz.equals(Sales.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_SalesRealmProxy());
            }
            if (clazz.equals(PromoSalesType.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy());
            }
            if (clazz.equals(Satuan.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_SatuanRealmProxy());
            }
            if (clazz.equals(PromoByProduct.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy());
            }
            if (clazz.equals(CashFlow.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_CashFlowRealmProxy());
            }
            if (clazz.equals(TempBillItems.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy());
            }
            if (clazz.equals(LoyaltyRedeem.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy());
            }
            if (clazz.equals(TempBillItemPromo.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy());
            }
            if (clazz.equals(Validasi.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_ValidasiRealmProxy());
            }
            if (clazz.equals(Favorite.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_FavoriteRealmProxy());
            }
            if (clazz.equals(Karyawan.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_KaryawanRealmProxy());
            }
            if (clazz.equals(SalesItemToping.class)) {
                return clazz.cast(new io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy());
            }
            // For an unmatched class the exception leaves the method after the finally block has
            // cleared the context, and no proxy object is created.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing runs on every exit path, including returns from inside the try. Without it,
            // the next use of this context object would start with the previous call's realm, row
            // and column info still set.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built in the static block. Every call gets the same
     * object, so no allocation happens per call, and a caller cannot add or remove model classes
     * through the result.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Forwards an object, the update flag, the caller's cache and the import flags to the static
     * copyOrUpdate of the proxy for the object's model class, and returns the proxy's result.
     * Unlike the class-based methods, it does not call checkClass; the class comes from the
     * object, and an object of an unlisted class reaches the final throw. On each call the realm's
     * schema supplies the column info, which is cast to the proxy's own nested ColumnInfo type.
     * cache and flags pass through unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The tests use the derived clazz. For a proxy object, getSuperclass yields the model
        // class, so a TempBillRealmProxy gives TempBill.class, while a plain TempBill instance
        // gives TempBill.class directly. An object whose class extends a model but does not
        // implement RealmObjectProxy keeps its own class and so matches no branch.
        if (clazz.equals(TempBill.class)) {
            // realm.getSchema().getColumnInfo(TempBill.class) is looked up on every call and cast
            // to TempBillColumnInfo. If the schema holds a different ColumnInfo subtype for this
            // class, the cast throws ClassCastException, so the schema and the proxy must be built
            // from the same model definitions.
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_TempBillRealmProxy.TempBillColumnInfo) realm.getSchema().getColumnInfo(TempBill.class), (TempBill) obj, update, cache, flags));
        }
        if (clazz.equals(SalesItemPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.SalesItemPromoColumnInfo) realm.getSchema().getColumnInfo(SalesItemPromo.class), (SalesItemPromo) obj, update, cache, flags));
        }
        if (clazz.equals(ValidasiDetail.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.ValidasiDetailColumnInfo) realm.getSchema().getColumnInfo(ValidasiDetail.class), (ValidasiDetail) obj, update, cache, flags));
        }
        if (clazz.equals(VariantSize.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.VariantSizeColumnInfo) realm.getSchema().getColumnInfo(VariantSize.class), (VariantSize) obj, update, cache, flags));
        }
        if (clazz.equals(Shift.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ShiftRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_ShiftRealmProxy.ShiftColumnInfo) realm.getSchema().getColumnInfo(Shift.class), (Shift) obj, update, cache, flags));
        }
        if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        }
        if (clazz.equals(Product.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        }
        if (clazz.equals(Outlet.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_OutletRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_OutletRealmProxy.OutletColumnInfo) realm.getSchema().getColumnInfo(Outlet.class), (Outlet) obj, update, cache, flags));
        }
        if (clazz.equals(ModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.ModifierGroupColumnInfo) realm.getSchema().getColumnInfo(ModifierGroup.class), (ModifierGroup) obj, update, cache, flags));
        }
        if (clazz.equals(PromoRewardProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.PromoRewardProductColumnInfo) realm.getSchema().getColumnInfo(PromoRewardProduct.class), (PromoRewardProduct) obj, update, cache, flags));
        }
        if (clazz.equals(BillingPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.BillingPromoColumnInfo) realm.getSchema().getColumnInfo(BillingPromo.class), (BillingPromo) obj, update, cache, flags));
        }
        if (clazz.equals(LoyaltyNeedCategory.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.LoyaltyNeedCategoryColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNeedCategory.class), (LoyaltyNeedCategory) obj, update, cache, flags));
        }
        if (clazz.equals(Customer.class)) {
            // The cache maps each model object to a RealmObjectProxy, as the parameter's type
            // states. It belongs to the caller and is forwarded as is, so any entries the proxy
            // adds remain in the caller's map after this method returns.
            return clazz.cast(io.realm.com_cyvivik_pos_db_CustomerRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_CustomerRealmProxy.CustomerColumnInfo) realm.getSchema().getColumnInfo(Customer.class), (Customer) obj, update, cache, flags));
        }
        if (clazz.equals(ProductVariant.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.ProductVariantColumnInfo) realm.getSchema().getColumnInfo(ProductVariant.class), (ProductVariant) obj, update, cache, flags));
        }
        if (clazz.equals(ShiftDetail.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.ShiftDetailColumnInfo) realm.getSchema().getColumnInfo(ShiftDetail.class), (ShiftDetail) obj, update, cache, flags));
        }
        if (clazz.equals(Meja.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_MejaRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_MejaRealmProxy.MejaColumnInfo) realm.getSchema().getColumnInfo(Meja.class), (Meja) obj, update, cache, flags));
        }
        if (clazz.equals(SalesPayment.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.SalesPaymentColumnInfo) realm.getSchema().getColumnInfo(SalesPayment.class), (SalesPayment) obj, update, cache, flags));
        }
        if (clazz.equals(Absensi.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.AbsensiColumnInfo) realm.getSchema().getColumnInfo(Absensi.class), (Absensi) obj, update, cache, flags));
        }
        if (clazz.equals(Promo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_PromoRealmProxy.PromoColumnInfo) realm.getSchema().getColumnInfo(Promo.class), (Promo) obj, update, cache, flags));
        }
        if (clazz.equals(BillingModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.BillingModifierGroupColumnInfo) realm.getSchema().getColumnInfo(BillingModifierGroup.class), (BillingModifierGroup) obj, update, cache, flags));
        }
        if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.ProductPriceColumnInfo) realm.getSchema().getColumnInfo(ProductPrice.class), (ProductPrice) obj, update, cache, flags));
        }
        if (clazz.equals(SalesItem.class)) {
            // The object is cast to SalesItem only inside its own branch, after the class test has
            // matched. An object whose derived class is SalesItem.class is a SalesItem or a
            // subclass of it, so this cast cannot fail here.
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.SalesItemColumnInfo) realm.getSchema().getColumnInfo(SalesItem.class), (SalesItem) obj, update, cache, flags));
        }
        if (clazz.equals(ProductModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.ProductModifierGroupColumnInfo) realm.getSchema().getColumnInfo(ProductModifierGroup.class), (ProductModifierGroup) obj, update, cache, flags));
        }
        if (clazz.equals(ProductModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.ProductModifierItemColumnInfo) realm.getSchema().getColumnInfo(ProductModifierItem.class), (ProductModifierItem) obj, update, cache, flags));
        }
        if (clazz.equals(LoyaltyNeedProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.LoyaltyNeedProductColumnInfo) realm.getSchema().getColumnInfo(LoyaltyNeedProduct.class), (LoyaltyNeedProduct) obj, update, cache, flags));
        }
        if (clazz.equals(Diskon.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_DiskonRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_DiskonRealmProxy.DiskonColumnInfo) realm.getSchema().getColumnInfo(Diskon.class), (Diskon) obj, update, cache, flags));
        }
        if (clazz.equals(SalesModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.SalesModifierGroupColumnInfo) realm.getSchema().getColumnInfo(SalesModifierGroup.class), (SalesModifierGroup) obj, update, cache, flags));
        }
        if (clazz.equals(SalesType.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.SalesTypeColumnInfo) realm.getSchema().getColumnInfo(SalesType.class), (SalesType) obj, update, cache, flags));
        }
        if (clazz.equals(Loyalty.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.LoyaltyColumnInfo) realm.getSchema().getColumnInfo(Loyalty.class), (Loyalty) obj, update, cache, flags));
        }
        if (clazz.equals(Store.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_StoreRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_StoreRealmProxy.StoreColumnInfo) realm.getSchema().getColumnInfo(Store.class), (Store) obj, update, cache, flags));
        }
        if (clazz.equals(BillingToping.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.BillingTopingColumnInfo) realm.getSchema().getColumnInfo(BillingToping.class), (BillingToping) obj, update, cache, flags));
        }
        if (clazz.equals(SalesModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.SalesModifierItemColumnInfo) realm.getSchema().getColumnInfo(SalesModifierItem.class), (SalesModifierItem) obj, update, cache, flags));
        }
        if (clazz.equals(CetakPrinter.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.CetakPrinterColumnInfo) realm.getSchema().getColumnInfo(CetakPrinter.class), (CetakPrinter) obj, update, cache, flags));
        }
        if (clazz.equals(BillingModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.BillingModifierItemColumnInfo) realm.getSchema().getColumnInfo(BillingModifierItem.class), (BillingModifierItem) obj, update, cache, flags));
        }
        if (clazz.equals(Billing.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_BillingRealmProxy.BillingColumnInfo) realm.getSchema().getColumnInfo(Billing.class), (Billing) obj, update, cache, flags));
        }
        if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.PaymentMethodColumnInfo) realm.getSchema().getColumnInfo(PaymentMethod.class), (PaymentMethod) obj, update, cache, flags));
        }
        if (clazz.equals(Sales.class)) {
            // The update flag plays no part in routing: Sales.class chooses this branch whether
            // update is true or false. The flag only travels on to SalesRealmProxy.copyOrUpdate.
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_SalesRealmProxy.SalesColumnInfo) realm.getSchema().getColumnInfo(Sales.class), (Sales) obj, update, cache, flags));
        }
        if (clazz.equals(PromoSalesType.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.PromoSalesTypeColumnInfo) realm.getSchema().getColumnInfo(PromoSalesType.class), (PromoSalesType) obj, update, cache, flags));
        }
        if (clazz.equals(Satuan.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SatuanRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_SatuanRealmProxy.SatuanColumnInfo) realm.getSchema().getColumnInfo(Satuan.class), (Satuan) obj, update, cache, flags));
        }
        if (clazz.equals(PromoByProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.PromoByProductColumnInfo) realm.getSchema().getColumnInfo(PromoByProduct.class), (PromoByProduct) obj, update, cache, flags));
        }
        if (clazz.equals(CashFlow.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.CashFlowColumnInfo) realm.getSchema().getColumnInfo(CashFlow.class), (CashFlow) obj, update, cache, flags));
        }
        if (clazz.equals(TempBillItems.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.TempBillItemsColumnInfo) realm.getSchema().getColumnInfo(TempBillItems.class), (TempBillItems) obj, update, cache, flags));
        }
        if (clazz.equals(LoyaltyRedeem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.LoyaltyRedeemColumnInfo) realm.getSchema().getColumnInfo(LoyaltyRedeem.class), (LoyaltyRedeem) obj, update, cache, flags));
        }
        if (clazz.equals(TempBillItemPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.TempBillItemPromoColumnInfo) realm.getSchema().getColumnInfo(TempBillItemPromo.class), (TempBillItemPromo) obj, update, cache, flags));
        }
        if (clazz.equals(Validasi.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.ValidasiColumnInfo) realm.getSchema().getColumnInfo(Validasi.class), (Validasi) obj, update, cache, flags));
        }
        if (clazz.equals(Favorite.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.FavoriteColumnInfo) realm.getSchema().getColumnInfo(Favorite.class), (Favorite) obj, update, cache, flags));
        }
        if (clazz.equals(Karyawan.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.KaryawanColumnInfo) realm.getSchema().getColumnInfo(Karyawan.class), (Karyawan) obj, update, cache, flags));
        }
        if (clazz.equals(SalesItemToping.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.copyOrUpdate(realm, (io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.SalesItemTopingColumnInfo) realm.getSchema().getColumnInfo(SalesItemToping.class), (SalesItemToping) obj, update, cache, flags));
        }
        // Reached when the derived class matches none of the 48 models. The exception is thrown
        // before any schema lookup or proxy call, so nothing is copied for such an object.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Routes one object to its proxy's static insert, together with the caller's cache map. The
     * class is derived as in copyOrUpdate: the superclass for a RealmObjectProxy, otherwise the
     * object's own class. A null object makes object.getClass() throw NullPointerException,
     * because instanceof is false for null. The branches form one else-if chain whose final else
     * throws, so each call does exactly one of 48 inserts or throws. The method returns nothing,
     * and entries the proxy adds to cache stay visible to the caller.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // In this else-if chain each failed test falls into the next. A CashFlow object passes 40
        // failed tests before reaching its branch, and no branch is skipped because of an earlier
        // match.
        if (clazz.equals(TempBill.class)) {
            io.realm.com_cyvivik_pos_db_TempBillRealmProxy.insert(realm, (TempBill) object, cache);
        } else if (clazz.equals(SalesItemPromo.class)) {
            io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.insert(realm, (SalesItemPromo) object, cache);
        } else if (clazz.equals(ValidasiDetail.class)) {
            io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.insert(realm, (ValidasiDetail) object, cache);
        } else if (clazz.equals(VariantSize.class)) {
            io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.insert(realm, (VariantSize) object, cache);
        } else if (clazz.equals(Shift.class)) {
            io.realm.com_cyvivik_pos_db_ShiftRealmProxy.insert(realm, (Shift) object, cache);
        } else if (clazz.equals(Category.class)) {
            io.realm.com_cyvivik_pos_db_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(Product.class)) {
            io.realm.com_cyvivik_pos_db_ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(Outlet.class)) {
            io.realm.com_cyvivik_pos_db_OutletRealmProxy.insert(realm, (Outlet) object, cache);
        } else if (clazz.equals(ModifierGroup.class)) {
            io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.insert(realm, (ModifierGroup) object, cache);
        } else if (clazz.equals(PromoRewardProduct.class)) {
            io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.insert(realm, (PromoRewardProduct) object, cache);
        } else if (clazz.equals(BillingPromo.class)) {
            io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.insert(realm, (BillingPromo) object, cache);
        } else if (clazz.equals(LoyaltyNeedCategory.class)) {
            io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.insert(realm, (LoyaltyNeedCategory) object, cache);
        } else if (clazz.equals(Customer.class)) {
            io.realm.com_cyvivik_pos_db_CustomerRealmProxy.insert(realm, (Customer) object, cache);
        } else if (clazz.equals(ProductVariant.class)) {
            io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.insert(realm, (ProductVariant) object, cache);
        } else if (clazz.equals(ShiftDetail.class)) {
            io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.insert(realm, (ShiftDetail) object, cache);
        } else if (clazz.equals(Meja.class)) {
            io.realm.com_cyvivik_pos_db_MejaRealmProxy.insert(realm, (Meja) object, cache);
        } else if (clazz.equals(SalesPayment.class)) {
            io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.insert(realm, (SalesPayment) object, cache);
        } else if (clazz.equals(Absensi.class)) {
            io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.insert(realm, (Absensi) object, cache);
        } else if (clazz.equals(Promo.class)) {
            io.realm.com_cyvivik_pos_db_PromoRealmProxy.insert(realm, (Promo) object, cache);
        } else if (clazz.equals(BillingModifierGroup.class)) {
            io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.insert(realm, (BillingModifierGroup) object, cache);
        } else if (clazz.equals(ProductPrice.class)) {
            io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.insert(realm, (ProductPrice) object, cache);
        } else if (clazz.equals(SalesItem.class)) {
            // insert returns nothing, so unlike copyOrUpdate this method hands no object back to
            // the caller; the proxy's insert is called only for its effect on the realm and the
            // cache.
            io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.insert(realm, (SalesItem) object, cache);
        } else if (clazz.equals(ProductModifierGroup.class)) {
            io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.insert(realm, (ProductModifierGroup) object, cache);
        } else if (clazz.equals(ProductModifierItem.class)) {
            io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.insert(realm, (ProductModifierItem) object, cache);
        } else if (clazz.equals(LoyaltyNeedProduct.class)) {
            io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.insert(realm, (LoyaltyNeedProduct) object, cache);
        } else if (clazz.equals(Diskon.class)) {
            io.realm.com_cyvivik_pos_db_DiskonRealmProxy.insert(realm, (Diskon) object, cache);
        } else if (clazz.equals(SalesModifierGroup.class)) {
            io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.insert(realm, (SalesModifierGroup) object, cache);
        } else if (clazz.equals(SalesType.class)) {
            io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.insert(realm, (SalesType) object, cache);
        } else if (clazz.equals(Loyalty.class)) {
            io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.insert(realm, (Loyalty) object, cache);
        } else if (clazz.equals(Store.class)) {
            io.realm.com_cyvivik_pos_db_StoreRealmProxy.insert(realm, (Store) object, cache);
        } else if (clazz.equals(BillingToping.class)) {
            io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.insert(realm, (BillingToping) object, cache);
        } else if (clazz.equals(SalesModifierItem.class)) {
            io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.insert(realm, (SalesModifierItem) object, cache);
        } else if (clazz.equals(CetakPrinter.class)) {
            io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.insert(realm, (CetakPrinter) object, cache);
        } else if (clazz.equals(BillingModifierItem.class)) {
            io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.insert(realm, (BillingModifierItem) object, cache);
        } else if (clazz.equals(Billing.class)) {
            io.realm.com_cyvivik_pos_db_BillingRealmProxy.insert(realm, (Billing) object, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
        } else if (clazz.equals(Sales.class)) {
            io.realm.com_cyvivik_pos_db_SalesRealmProxy.insert(realm, (Sales) object, cache);
        } else if (clazz.equals(PromoSalesType.class)) {
            io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.insert(realm, (PromoSalesType) object, cache);
        } else if (clazz.equals(Satuan.class)) {
            io.realm.com_cyvivik_pos_db_SatuanRealmProxy.insert(realm, (Satuan) object, cache);
        } else if (clazz.equals(PromoByProduct.class)) {
            io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.insert(realm, (PromoByProduct) object, cache);
        } else if (clazz.equals(CashFlow.class)) {
            io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.insert(realm, (CashFlow) object, cache);
        } else if (clazz.equals(TempBillItems.class)) {
            io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.insert(realm, (TempBillItems) object, cache);
        } else if (clazz.equals(LoyaltyRedeem.class)) {
            io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.insert(realm, (LoyaltyRedeem) object, cache);
        } else if (clazz.equals(TempBillItemPromo.class)) {
            io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.insert(realm, (TempBillItemPromo) object, cache);
        } else if (clazz.equals(Validasi.class)) {
            io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.insert(realm, (Validasi) object, cache);
        } else if (clazz.equals(Favorite.class)) {
            io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.insert(realm, (Favorite) object, cache);
        } else if (clazz.equals(Karyawan.class)) {
            io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.insert(realm, (Karyawan) object, cache);
        } else if (clazz.equals(SalesItemToping.class)) {
            io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.insert(realm, (SalesItemToping) object, cache);
        } else {
            // Objects of an unlisted class end in this else. The exception is thrown without any
            // proxy being called, so neither the realm nor the cache is touched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of a collection with one cache for the whole batch. Only the first
     * element's class is examined. That element goes alone to the single-object insert of its
     * proxy; the iterator, now on the second element, then goes to the same proxy's iterator
     * overload for the rest. For a list of three Product objects, ProductRealmProxy.insert
     * receives the first object, then ProductRealmProxy.insert(realm, iterator, cache) receives an
     * iterator with two elements left. This method never checks the classes of the second and
     * later elements.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The element consumed by next() below is therefore not
        // handed again to the proxy's iterator overload.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized from the element count and grows if needed. It is created here and
        // dropped when the method returns, so nothing carries over between two separate bulk
        // calls.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is derived, no proxy is called and no
        // exception is thrown. A null first element makes object.getClass() throw
        // NullPointerException before anything is written.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Same routing as the single-object insert, applied to the first element only. It gets
            // the same cache that the iterator stage below receives, so that stage sees whatever
            // this call stored.
            if (clazz.equals(TempBill.class)) {
                io.realm.com_cyvivik_pos_db_TempBillRealmProxy.insert(realm, (TempBill) object, cache);
            } else if (clazz.equals(SalesItemPromo.class)) {
                io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.insert(realm, (SalesItemPromo) object, cache);
            } else if (clazz.equals(ValidasiDetail.class)) {
                io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.insert(realm, (ValidasiDetail) object, cache);
            } else if (clazz.equals(VariantSize.class)) {
                io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.insert(realm, (VariantSize) object, cache);
            } else if (clazz.equals(Shift.class)) {
                io.realm.com_cyvivik_pos_db_ShiftRealmProxy.insert(realm, (Shift) object, cache);
            } else if (clazz.equals(Category.class)) {
                io.realm.com_cyvivik_pos_db_CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(Product.class)) {
                io.realm.com_cyvivik_pos_db_ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(Outlet.class)) {
                io.realm.com_cyvivik_pos_db_OutletRealmProxy.insert(realm, (Outlet) object, cache);
            } else if (clazz.equals(ModifierGroup.class)) {
                io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.insert(realm, (ModifierGroup) object, cache);
            } else if (clazz.equals(PromoRewardProduct.class)) {
                io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.insert(realm, (PromoRewardProduct) object, cache);
            } else if (clazz.equals(BillingPromo.class)) {
                io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.insert(realm, (BillingPromo) object, cache);
            } else if (clazz.equals(LoyaltyNeedCategory.class)) {
                io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.insert(realm, (LoyaltyNeedCategory) object, cache);
            } else if (clazz.equals(Customer.class)) {
                io.realm.com_cyvivik_pos_db_CustomerRealmProxy.insert(realm, (Customer) object, cache);
            } else if (clazz.equals(ProductVariant.class)) {
                io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.insert(realm, (ProductVariant) object, cache);
            } else if (clazz.equals(ShiftDetail.class)) {
                io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.insert(realm, (ShiftDetail) object, cache);
            } else if (clazz.equals(Meja.class)) {
                io.realm.com_cyvivik_pos_db_MejaRealmProxy.insert(realm, (Meja) object, cache);
            } else if (clazz.equals(SalesPayment.class)) {
                io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.insert(realm, (SalesPayment) object, cache);
            } else if (clazz.equals(Absensi.class)) {
                io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.insert(realm, (Absensi) object, cache);
            } else if (clazz.equals(Promo.class)) {
                io.realm.com_cyvivik_pos_db_PromoRealmProxy.insert(realm, (Promo) object, cache);
            } else if (clazz.equals(BillingModifierGroup.class)) {
                io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.insert(realm, (BillingModifierGroup) object, cache);
            } else if (clazz.equals(ProductPrice.class)) {
                io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.insert(realm, (ProductPrice) object, cache);
            } else if (clazz.equals(SalesItem.class)) {
                io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.insert(realm, (SalesItem) object, cache);
            } else if (clazz.equals(ProductModifierGroup.class)) {
                io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.insert(realm, (ProductModifierGroup) object, cache);
            } else if (clazz.equals(ProductModifierItem.class)) {
                io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.insert(realm, (ProductModifierItem) object, cache);
            } else if (clazz.equals(LoyaltyNeedProduct.class)) {
                io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.insert(realm, (LoyaltyNeedProduct) object, cache);
            } else if (clazz.equals(Diskon.class)) {
                io.realm.com_cyvivik_pos_db_DiskonRealmProxy.insert(realm, (Diskon) object, cache);
            } else if (clazz.equals(SalesModifierGroup.class)) {
                io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.insert(realm, (SalesModifierGroup) object, cache);
            } else if (clazz.equals(SalesType.class)) {
                io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.insert(realm, (SalesType) object, cache);
            } else if (clazz.equals(Loyalty.class)) {
                io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.insert(realm, (Loyalty) object, cache);
            } else if (clazz.equals(Store.class)) {
                io.realm.com_cyvivik_pos_db_StoreRealmProxy.insert(realm, (Store) object, cache);
            } else if (clazz.equals(BillingToping.class)) {
                io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.insert(realm, (BillingToping) object, cache);
            } else if (clazz.equals(SalesModifierItem.class)) {
                io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.insert(realm, (SalesModifierItem) object, cache);
            } else if (clazz.equals(CetakPrinter.class)) {
                io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.insert(realm, (CetakPrinter) object, cache);
            } else if (clazz.equals(BillingModifierItem.class)) {
                io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.insert(realm, (BillingModifierItem) object, cache);
            } else if (clazz.equals(Billing.class)) {
                io.realm.com_cyvivik_pos_db_BillingRealmProxy.insert(realm, (Billing) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.insert(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(Sales.class)) {
                io.realm.com_cyvivik_pos_db_SalesRealmProxy.insert(realm, (Sales) object, cache);
            } else if (clazz.equals(PromoSalesType.class)) {
                io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.insert(realm, (PromoSalesType) object, cache);
            } else if (clazz.equals(Satuan.class)) {
                io.realm.com_cyvivik_pos_db_SatuanRealmProxy.insert(realm, (Satuan) object, cache);
            } else if (clazz.equals(PromoByProduct.class)) {
                io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.insert(realm, (PromoByProduct) object, cache);
            } else if (clazz.equals(CashFlow.class)) {
                io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.insert(realm, (CashFlow) object, cache);
            } else if (clazz.equals(TempBillItems.class)) {
                io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.insert(realm, (TempBillItems) object, cache);
            } else if (clazz.equals(LoyaltyRedeem.class)) {
                io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.insert(realm, (LoyaltyRedeem) object, cache);
            } else if (clazz.equals(TempBillItemPromo.class)) {
                io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.insert(realm, (TempBillItemPromo) object, cache);
            } else if (clazz.equals(Validasi.class)) {
                io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.insert(realm, (Validasi) object, cache);
            } else if (clazz.equals(Favorite.class)) {
                io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.insert(realm, (Favorite) object, cache);
            } else if (clazz.equals(Karyawan.class)) {
                io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.insert(realm, (Karyawan) object, cache);
            } else if (clazz.equals(SalesItemToping.class)) {
                io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.insert(realm, (SalesItemToping) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // A single-element collection stops here. Otherwise the remaining elements are
            // dispatched by clazz, the first element's class. A later element of another model
            // class would still be handed to the first element's proxy, so each collection passed
            // in should hold one model class only.
            if (iterator.hasNext()) {
                // Use the clazz directly rather than the iterator to save re-work.
                if (clazz.equals(TempBill.class)) {
                    // This iterator overload is a different method from the single-object insert
                    // called above. Because it receives the iterator and not the collection, it
                    // can only reach the elements after the first.
                    io.realm.com_cyvivik_pos_db_TempBillRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesItemPromo.class)) {
                    io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ValidasiDetail.class)) {
                    io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VariantSize.class)) {
                    io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Shift.class)) {
                    io.realm.com_cyvivik_pos_db_ShiftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    io.realm.com_cyvivik_pos_db_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    io.realm.com_cyvivik_pos_db_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Outlet.class)) {
                    io.realm.com_cyvivik_pos_db_OutletRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ModifierGroup.class)) {
                    io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromoRewardProduct.class)) {
                    io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillingPromo.class)) {
                    io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyNeedCategory.class)) {
                    io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    io.realm.com_cyvivik_pos_db_CustomerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductVariant.class)) {
                    io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ShiftDetail.class)) {
                    io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Meja.class)) {
                    io.realm.com_cyvivik_pos_db_MejaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesPayment.class)) {
                    io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Absensi.class)) {
                    io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Promo.class)) {
                    io.realm.com_cyvivik_pos_db_PromoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillingModifierGroup.class)) {
                    io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductPrice.class)) {
                    io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesItem.class)) {
                    io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductModifierGroup.class)) {
                    io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductModifierItem.class)) {
                    io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyNeedProduct.class)) {
                    io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Diskon.class)) {
                    io.realm.com_cyvivik_pos_db_DiskonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesModifierGroup.class)) {
                    io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesType.class)) {
                    io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Loyalty.class)) {
                    io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    io.realm.com_cyvivik_pos_db_StoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillingToping.class)) {
                    io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesModifierItem.class)) {
                    io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CetakPrinter.class)) {
                    io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BillingModifierItem.class)) {
                    io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Billing.class)) {
                    io.realm.com_cyvivik_pos_db_BillingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sales.class)) {
                    io.realm.com_cyvivik_pos_db_SalesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromoSalesType.class)) {
                    io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Satuan.class)) {
                    io.realm.com_cyvivik_pos_db_SatuanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PromoByProduct.class)) {
                    io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CashFlow.class)) {
                    io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TempBillItems.class)) {
                    io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyRedeem.class)) {
                    io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TempBillItemPromo.class)) {
                    io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Validasi.class)) {
                    io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Favorite.class)) {
                    io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Karyawan.class)) {
                    io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SalesItemToping.class)) {
                    io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Cannot be reached: clazz already matched one of the same 48 classes in the
                    // first chain, or the method would have thrown there. The else keeps this
                    // chain's shape identical to the first one.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Counterpart of the single-object insert that calls each proxy's insertOrUpdate instead. The
     * class derivation, the else-if order, the cache hand-off and the final throw are the same. A
     * null obj throws NullPointerException at getClass. A model added to insert needs the same
     * branch here too, or the two methods would accept different sets of classes.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // TempBill is tested first, so a TempBill or its proxy costs one comparison. The order of
        // this chain matches insert exactly, so any class costs the same number of tests in both
        // methods.
        if (clazz.equals(TempBill.class)) {
            io.realm.com_cyvivik_pos_db_TempBillRealmProxy.insertOrUpdate(realm, (TempBill) obj, cache);
        } else if (clazz.equals(SalesItemPromo.class)) {
            io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.insertOrUpdate(realm, (SalesItemPromo) obj, cache);
        } else if (clazz.equals(ValidasiDetail.class)) {
            io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.insertOrUpdate(realm, (ValidasiDetail) obj, cache);
        } else if (clazz.equals(VariantSize.class)) {
            io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.insertOrUpdate(realm, (VariantSize) obj, cache);
        } else if (clazz.equals(Shift.class)) {
            io.realm.com_cyvivik_pos_db_ShiftRealmProxy.insertOrUpdate(realm, (Shift) obj, cache);
        } else if (clazz.equals(Category.class)) {
            io.realm.com_cyvivik_pos_db_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(Product.class)) {
            io.realm.com_cyvivik_pos_db_ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
        } else if (clazz.equals(Outlet.class)) {
            io.realm.com_cyvivik_pos_db_OutletRealmProxy.insertOrUpdate(realm, (Outlet) obj, cache);
        } else if (clazz.equals(ModifierGroup.class)) {
            io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.insertOrUpdate(realm, (ModifierGroup) obj, cache);
        } else if (clazz.equals(PromoRewardProduct.class)) {
            io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.insertOrUpdate(realm, (PromoRewardProduct) obj, cache);
        } else if (clazz.equals(BillingPromo.class)) {
            io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.insertOrUpdate(realm, (BillingPromo) obj, cache);
        } else if (clazz.equals(LoyaltyNeedCategory.class)) {
            io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.insertOrUpdate(realm, (LoyaltyNeedCategory) obj, cache);
        } else if (clazz.equals(Customer.class)) {
            io.realm.com_cyvivik_pos_db_CustomerRealmProxy.insertOrUpdate(realm, (Customer) obj, cache);
        } else if (clazz.equals(ProductVariant.class)) {
            io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.insertOrUpdate(realm, (ProductVariant) obj, cache);
        } else if (clazz.equals(ShiftDetail.class)) {
            io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.insertOrUpdate(realm, (ShiftDetail) obj, cache);
        } else if (clazz.equals(Meja.class)) {
            io.realm.com_cyvivik_pos_db_MejaRealmProxy.insertOrUpdate(realm, (Meja) obj, cache);
        } else if (clazz.equals(SalesPayment.class)) {
            io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.insertOrUpdate(realm, (SalesPayment) obj, cache);
        } else if (clazz.equals(Absensi.class)) {
            io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.insertOrUpdate(realm, (Absensi) obj, cache);
        } else if (clazz.equals(Promo.class)) {
            io.realm.com_cyvivik_pos_db_PromoRealmProxy.insertOrUpdate(realm, (Promo) obj, cache);
        } else if (clazz.equals(BillingModifierGroup.class)) {
            io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.insertOrUpdate(realm, (BillingModifierGroup) obj, cache);
        } else if (clazz.equals(ProductPrice.class)) {
            io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.insertOrUpdate(realm, (ProductPrice) obj, cache);
        } else if (clazz.equals(SalesItem.class)) {
            io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.insertOrUpdate(realm, (SalesItem) obj, cache);
        } else if (clazz.equals(ProductModifierGroup.class)) {
            io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.insertOrUpdate(realm, (ProductModifierGroup) obj, cache);
        } else if (clazz.equals(ProductModifierItem.class)) {
            io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.insertOrUpdate(realm, (ProductModifierItem) obj, cache);
        } else if (clazz.equals(LoyaltyNeedProduct.class)) {
            io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.insertOrUpdate(realm, (LoyaltyNeedProduct) obj, cache);
        } else if (clazz.equals(Diskon.class)) {
            io.realm.com_cyvivik_pos_db_DiskonRealmProxy.insertOrUpdate(realm, (Diskon) obj, cache);
        } else if (clazz.equals(SalesModifierGroup.class)) {
            io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.insertOrUpdate(realm, (SalesModifierGroup) obj, cache);
        } else if (clazz.equals(SalesType.class)) {
            io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.insertOrUpdate(realm, (SalesType) obj, cache);
        } else if (clazz.equals(Loyalty.class)) {
            io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.insertOrUpdate(realm, (Loyalty) obj, cache);
        } else if (clazz.equals(Store.class)) {
            io.realm.com_cyvivik_pos_db_StoreRealmProxy.insertOrUpdate(realm, (Store) obj, cache);
        } else if (clazz.equals(BillingToping.class)) {
            io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.insertOrUpdate(realm, (BillingToping) obj, cache);
        } else if (clazz.equals(SalesModifierItem.class)) {
            io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.insertOrUpdate(realm, (SalesModifierItem) obj, cache);
        } else if (clazz.equals(CetakPrinter.class)) {
            io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.insertOrUpdate(realm, (CetakPrinter) obj, cache);
        } else if (clazz.equals(BillingModifierItem.class)) {
            io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.insertOrUpdate(realm, (BillingModifierItem) obj, cache);
        } else if (clazz.equals(Billing.class)) {
            // The cast to Billing happens only after the class test has matched, just as in the
            // other chains. Objects of the classes whose names start with Billing each reach their
            // own proxy, because the tests compare Class objects and not names.
            io.realm.com_cyvivik_pos_db_BillingRealmProxy.insertOrUpdate(realm, (Billing) obj, cache);
        } else if (clazz.equals(PaymentMethod.class)) {
            io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) obj, cache);
        } else if (clazz.equals(Sales.class)) {
            io.realm.com_cyvivik_pos_db_SalesRealmProxy.insertOrUpdate(realm, (Sales) obj, cache);
        } else if (clazz.equals(PromoSalesType.class)) {
            io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.insertOrUpdate(realm, (PromoSalesType) obj, cache);
        } else if (clazz.equals(Satuan.class)) {
            io.realm.com_cyvivik_pos_db_SatuanRealmProxy.insertOrUpdate(realm, (Satuan) obj, cache);
        } else if (clazz.equals(PromoByProduct.class)) {
            io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.insertOrUpdate(realm, (PromoByProduct) obj, cache);
        } else if (clazz.equals(CashFlow.class)) {
            io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.insertOrUpdate(realm, (CashFlow) obj, cache);
        } else if (clazz.equals(TempBillItems.class)) {
            io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.insertOrUpdate(realm, (TempBillItems) obj, cache);
        } else if (clazz.equals(LoyaltyRedeem.class)) {
            io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.insertOrUpdate(realm, (LoyaltyRedeem) obj, cache);
        } else if (clazz.equals(TempBillItemPromo.class)) {
            io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.insertOrUpdate(realm, (TempBillItemPromo) obj, cache);
        } else if (clazz.equals(Validasi.class)) {
            io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.insertOrUpdate(realm, (Validasi) obj, cache);
        } else if (clazz.equals(Favorite.class)) {
            io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.insertOrUpdate(realm, (Favorite) obj, cache);
        } else if (clazz.equals(Karyawan.class)) {
            io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.insertOrUpdate(realm, (Karyawan) obj, cache);
        } else if (clazz.equals(SalesItemToping.class)) {
            io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.insertOrUpdate(realm, (SalesItemToping) obj, cache);
        } else {
            // Unlisted classes end here without any proxy being called. The exception is the one
            // getMissingProxyClassException builds for the derived class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insertOrUpdate, with the same two-stage plan as the bulk insert but using the
     * insertOrUpdate methods of the proxy chosen by the first element's class. Empty input does
     * nothing. A null first element throws NullPointerException before any write. The cache is one
     * fresh HashMap shared by both stages and dropped on return.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if so that it exists for the whole method, although it is only
        // assigned and read inside the branch below.
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // For a two-element list of Customer objects, the first goes to
            // CustomerRealmProxy.insertOrUpdate with the object, matched at the 13th test. The
            // second goes to CustomerRealmProxy.insertOrUpdate with the iterator, matched again at
            // the 13th test of the next chain.
            if (clazz.equals(TempBill.class)) {
                io.realm.com_cyvivik_pos_db_TempBillRealmProxy.insertOrUpdate(realm, (TempBill) object, cache);
            } else if (clazz.equals(SalesItemPromo.class)) {
                io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.insertOrUpdate(realm, (SalesItemPromo) object, cache);
            } else if (clazz.equals(ValidasiDetail.class)) {
                io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.insertOrUpdate(realm, (ValidasiDetail) object, cache);
            } else if (clazz.equals(VariantSize.class)) {
                io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.insertOrUpdate(realm, (VariantSize) object, cache);
            } else if (clazz.equals(Shift.class)) {
                io.realm.com_cyvivik_pos_db_ShiftRealmProxy.insertOrUpdate(realm, (Shift) object, cache);
            } else if (clazz.equals(Category.class)) {
                io.realm.com_cyvivik_pos_db_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
            } else if (clazz.equals(Product.class)) {
                io.realm.com_cyvivik_pos_db_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
            } else if (clazz.equals(Outlet.class)) {
                io.realm.com_cyvivik_pos_db_OutletRealmProxy.insertOrUpdate(realm, (Outlet) object, cache);
            } else if (clazz.equals(ModifierGroup.class)) {
                io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.insertOrUpdate(realm, (ModifierGroup) object, cache);
            } else if (clazz.equals(PromoRewardProduct.class)) {
                io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.insertOrUpdate(realm, (PromoRewardProduct) object, cache);
            } else if (clazz.equals(BillingPromo.class)) {
                io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.insertOrUpdate(realm, (BillingPromo) object, cache);
            } else if (clazz.equals(LoyaltyNeedCategory.class)) {
                io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.insertOrUpdate(realm, (LoyaltyNeedCategory) object, cache);
            } else if (clazz.equals(Customer.class)) {
                io.realm.com_cyvivik_pos_db_CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
            } else if (clazz.equals(ProductVariant.class)) {
                io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.insertOrUpdate(realm, (ProductVariant) object, cache);
            } else if (clazz.equals(ShiftDetail.class)) {
                io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.insertOrUpdate(realm, (ShiftDetail) object, cache);
            } else if (clazz.equals(Meja.class)) {
                io.realm.com_cyvivik_pos_db_MejaRealmProxy.insertOrUpdate(realm, (Meja) object, cache);
            } else if (clazz.equals(SalesPayment.class)) {
                io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.insertOrUpdate(realm, (SalesPayment) object, cache);
            } else if (clazz.equals(Absensi.class)) {
                io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.insertOrUpdate(realm, (Absensi) object, cache);
            } else if (clazz.equals(Promo.class)) {
                io.realm.com_cyvivik_pos_db_PromoRealmProxy.insertOrUpdate(realm, (Promo) object, cache);
            } else if (clazz.equals(BillingModifierGroup.class)) {
                io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.insertOrUpdate(realm, (BillingModifierGroup) object, cache);
            } else if (clazz.equals(ProductPrice.class)) {
                io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.insertOrUpdate(realm, (ProductPrice) object, cache);
            } else if (clazz.equals(SalesItem.class)) {
                io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.insertOrUpdate(realm, (SalesItem) object, cache);
            } else if (clazz.equals(ProductModifierGroup.class)) {
                io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.insertOrUpdate(realm, (ProductModifierGroup) object, cache);
            } else if (clazz.equals(ProductModifierItem.class)) {
                io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.insertOrUpdate(realm, (ProductModifierItem) object, cache);
            } else if (clazz.equals(LoyaltyNeedProduct.class)) {
                io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.insertOrUpdate(realm, (LoyaltyNeedProduct) object, cache);
            } else if (clazz.equals(Diskon.class)) {
                io.realm.com_cyvivik_pos_db_DiskonRealmProxy.insertOrUpdate(realm, (Diskon) object, cache);
            } else if (clazz.equals(SalesModifierGroup.class)) {
                io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.insertOrUpdate(realm, (SalesModifierGroup) object, cache);
            } else if (clazz.equals(SalesType.class)) {
                io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.insertOrUpdate(realm, (SalesType) object, cache);
            } else if (clazz.equals(Loyalty.class)) {
                io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.insertOrUpdate(realm, (Loyalty) object, cache);
            } else if (clazz.equals(Store.class)) {
                io.realm.com_cyvivik_pos_db_StoreRealmProxy.insertOrUpdate(realm, (Store) object, cache);
            } else if (clazz.equals(BillingToping.class)) {
                io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.insertOrUpdate(realm, (BillingToping) object, cache);
            } else if (clazz.equals(SalesModifierItem.class)) {
                io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.insertOrUpdate(realm, (SalesModifierItem) object, cache);
            } else if (clazz.equals(CetakPrinter.class)) {
                io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.insertOrUpdate(realm, (CetakPrinter) object, cache);
            } else if (clazz.equals(BillingModifierItem.class)) {
                io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.insertOrUpdate(realm, (BillingModifierItem) object, cache);
            } else if (clazz.equals(Billing.class)) {
                io.realm.com_cyvivik_pos_db_BillingRealmProxy.insertOrUpdate(realm, (Billing) object, cache);
            } else if (clazz.equals(PaymentMethod.class)) {
                io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.insertOrUpdate(realm, (PaymentMethod) object, cache);
            } else if (clazz.equals(Sales.class)) {
                io.realm.com_cyvivik_pos_db_SalesRealmProxy.insertOrUpdate(realm, (Sales) object, cache);
            } else if (clazz.equals(PromoSalesType.class)) {
                io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.insertOrUpdate(realm, (PromoSalesType) object, cache);
            } else if (clazz.equals(Satuan.class)) {
                io.realm.com_cyvivik_pos_db_SatuanRealmProxy.insertOrUpdate(realm, (Satuan) object, cache);
            } else if (clazz.equals(PromoByProduct.class)) {
                io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.insertOrUpdate(realm, (PromoByProduct) object, cache);
            } else if (clazz.equals(CashFlow.class)) {
                io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.insertOrUpdate(realm, (CashFlow) object, cache);
            } else if (clazz.equals(TempBillItems.class)) {
                io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.insertOrUpdate(realm, (TempBillItems) object, cache);
            } else if (clazz.equals(LoyaltyRedeem.class)) {
                io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.insertOrUpdate(realm, (LoyaltyRedeem) object, cache);
            } else if (clazz.equals(TempBillItemPromo.class)) {
                io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.insertOrUpdate(realm, (TempBillItemPromo) object, cache);
            } else if (clazz.equals(Validasi.class)) {
                io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.insertOrUpdate(realm, (Validasi) object, cache);
            } else if (clazz.equals(Favorite.class)) {
                io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.insertOrUpdate(realm, (Favorite) object, cache);
            } else if (clazz.equals(Karyawan.class)) {
                io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.insertOrUpdate(realm, (Karyawan) object, cache);
            } else if (clazz.equals(SalesItemToping.class)) {
                io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.insertOrUpdate(realm, (SalesItemToping) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // Skipped when the collection held one element. Otherwise the remaining elements are
            // routed by the first element's class, exactly as in the bulk insert.
            if (iterator.hasNext()) {
                // Use the clazz directly rather than the iterator to save re-work.
                if (clazz.equals(TempBill.class)) {
                    // Receives the partly used iterator, not the collection, so the first element,
                    // already handled above, is not processed a second time.
                    io.realm.com_cyvivik_pos_db_TempBillRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesItemPromo.class)) {
                    io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ValidasiDetail.class)) {
                    io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VariantSize.class)) {
                    io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Shift.class)) {
                    io.realm.com_cyvivik_pos_db_ShiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    io.realm.com_cyvivik_pos_db_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    io.realm.com_cyvivik_pos_db_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Outlet.class)) {
                    io.realm.com_cyvivik_pos_db_OutletRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ModifierGroup.class)) {
                    io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromoRewardProduct.class)) {
                    io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BillingPromo.class)) {
                    io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyNeedCategory.class)) {
                    io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    io.realm.com_cyvivik_pos_db_CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductVariant.class)) {
                    io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShiftDetail.class)) {
                    io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Meja.class)) {
                    io.realm.com_cyvivik_pos_db_MejaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesPayment.class)) {
                    io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Absensi.class)) {
                    io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Promo.class)) {
                    io.realm.com_cyvivik_pos_db_PromoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BillingModifierGroup.class)) {
                    io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductPrice.class)) {
                    io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesItem.class)) {
                    io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductModifierGroup.class)) {
                    io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductModifierItem.class)) {
                    io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyNeedProduct.class)) {
                    io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Diskon.class)) {
                    io.realm.com_cyvivik_pos_db_DiskonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesModifierGroup.class)) {
                    io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesType.class)) {
                    io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Loyalty.class)) {
                    io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Store.class)) {
                    io.realm.com_cyvivik_pos_db_StoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BillingToping.class)) {
                    io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesModifierItem.class)) {
                    io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CetakPrinter.class)) {
                    io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BillingModifierItem.class)) {
                    io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Billing.class)) {
                    io.realm.com_cyvivik_pos_db_BillingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentMethod.class)) {
                    io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sales.class)) {
                    io.realm.com_cyvivik_pos_db_SalesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromoSalesType.class)) {
                    io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Satuan.class)) {
                    io.realm.com_cyvivik_pos_db_SatuanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PromoByProduct.class)) {
                    io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CashFlow.class)) {
                    io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TempBillItems.class)) {
                    io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyRedeem.class)) {
                    io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TempBillItemPromo.class)) {
                    io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Validasi.class)) {
                    io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Favorite.class)) {
                    io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Karyawan.class)) {
                    io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SalesItemToping.class)) {
                    io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Cannot be reached, because the first chain already threw for any class
                    // outside these 48. It mirrors the matching else in the bulk insert.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the requested class from a JSONObject by delegating to that
     * class's proxy with the realm, the JSON and the update flag. checkClass runs first. A
     * JSONException from the proxy passes straight through, because this method neither catches
     * nor wraps it. Each branch casts the proxy's result to E with clazz.cast.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any branch, so a class that checkClass rejects is refused before the JSON is
        // parsed at all.
        checkClass(clazz);

        // The JSON object is handed over whole. This method never reads json; matching fields and
        // converting values is left entirely to the proxy.
        if (clazz.equals(TempBill.class)) {
            // The update flag reaches every proxy unchanged. No branch reads it, and it has no
            // effect on which branch is chosen.
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SalesItemPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ValidasiDetail.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(VariantSize.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Shift.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ShiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Product.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Outlet.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_OutletRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PromoRewardProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BillingPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LoyaltyNeedCategory.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Customer.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ProductVariant.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ShiftDetail.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Meja.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_MejaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SalesPayment.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Absensi.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Promo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BillingModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SalesItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ProductModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ProductModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LoyaltyNeedProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Diskon.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_DiskonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SalesModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SalesType.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Loyalty.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Store.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_StoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BillingToping.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SalesModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CetakPrinter.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BillingModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Billing.class)) {
            // Billing is reached at the 35th test here too, because every class-based chain in
            // this class uses the same order as MODEL_CLASSES was filled.
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Sales.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PromoSalesType.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Satuan.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SatuanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PromoByProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CashFlow.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TempBillItems.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LoyaltyRedeem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TempBillItemPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Validasi.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Favorite.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Karyawan.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SalesItemToping.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unmatched class ends here after checkClass has accepted it. json is not consumed,
        // because no proxy is called.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of the requested class from an Android JsonReader through the matching
     * proxy. The reader belongs to the caller, so after the call it is left wherever the proxy
     * stopped reading. An IOException from reading passes through unchanged. Unlike the JSONObject
     * variant, there is no update flag here.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before the reader is touched, so a class that checkClass rejects leaves the stream
        // position unchanged.
        checkClass(clazz);

        // The reader goes to the proxy as the same object, so the proxy reads from the caller's
        // current position in the stream.
        if (clazz.equals(TempBill.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SalesItemPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ValidasiDetail.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(VariantSize.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Shift.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ShiftRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Product.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Outlet.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_OutletRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PromoRewardProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(BillingPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LoyaltyNeedCategory.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Customer.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CustomerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ProductVariant.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ShiftDetail.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Meja.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_MejaRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SalesPayment.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Absensi.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Promo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(BillingModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SalesItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ProductModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ProductModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LoyaltyNeedProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Diskon.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_DiskonRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SalesModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SalesType.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Loyalty.class)) {
            // Loyalty is tested after LoyaltyNeedCategory and LoyaltyNeedProduct. Class identity
            // keeps the three apart, so the order among them does not change any result.
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Store.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_StoreRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(BillingToping.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SalesModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CetakPrinter.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(BillingModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Billing.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Sales.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PromoSalesType.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Satuan.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SatuanRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PromoByProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CashFlow.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TempBillItems.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LoyaltyRedeem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TempBillItemPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Validasi.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Favorite.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Karyawan.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SalesItemToping.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.createUsingJsonStream(realm, reader));
        }
        // Unmatched classes end here without reading from the reader, so the stream stays at its
        // position for the caller.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes a detached copy of a realm object by delegating to its proxy, with a starting depth of
     * 0, the caller's maxDepth and the caller's cache. The class always comes from getSuperclass,
     * without the instanceof test the other object-based methods use, so the argument must be a
     * proxy object. For a TempBillRealmProxy the superclass is TempBill.class. A plain TempBill
     * instance instead gives TempBill's own parent type, which matches a branch only if that
     * parent is itself one of the 48 models.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(TempBill.class)) {
            // The literal 0 is the depth given to the object passed in. maxDepth and the caller's
            // cache pass through unchanged, and the proxy's result is cast to E.
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillRealmProxy.createDetachedCopy((TempBill) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SalesItemPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemPromoRealmProxy.createDetachedCopy((SalesItemPromo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ValidasiDetail.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ValidasiDetailRealmProxy.createDetachedCopy((ValidasiDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VariantSize.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_VariantSizeRealmProxy.createDetachedCopy((VariantSize) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Shift.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ShiftRealmProxy.createDetachedCopy((Shift) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Product.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Outlet.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_OutletRealmProxy.createDetachedCopy((Outlet) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ModifierGroupRealmProxy.createDetachedCopy((ModifierGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PromoRewardProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoRewardProductRealmProxy.createDetachedCopy((PromoRewardProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BillingPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingPromoRealmProxy.createDetachedCopy((BillingPromo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LoyaltyNeedCategory.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxy.createDetachedCopy((LoyaltyNeedCategory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Customer.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductVariant.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductVariantRealmProxy.createDetachedCopy((ProductVariant) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ShiftDetail.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ShiftDetailRealmProxy.createDetachedCopy((ShiftDetail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Meja.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_MejaRealmProxy.createDetachedCopy((Meja) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SalesPayment.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesPaymentRealmProxy.createDetachedCopy((SalesPayment) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Absensi.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_AbsensiRealmProxy.createDetachedCopy((Absensi) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Promo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoRealmProxy.createDetachedCopy((Promo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BillingModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingModifierGroupRealmProxy.createDetachedCopy((BillingModifierGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductPrice.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductPriceRealmProxy.createDetachedCopy((ProductPrice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SalesItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemRealmProxy.createDetachedCopy((SalesItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductModifierGroupRealmProxy.createDetachedCopy((ProductModifierGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ProductModifierItemRealmProxy.createDetachedCopy((ProductModifierItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LoyaltyNeedProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyNeedProductRealmProxy.createDetachedCopy((LoyaltyNeedProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Diskon.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_DiskonRealmProxy.createDetachedCopy((Diskon) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SalesModifierGroup.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesModifierGroupRealmProxy.createDetachedCopy((SalesModifierGroup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SalesType.class)) {
            // SalesType is a different Class object from Sales and from PromoSalesType, so a
            // SalesType proxy is copied only by its own proxy class.
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesTypeRealmProxy.createDetachedCopy((SalesType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Loyalty.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyRealmProxy.createDetachedCopy((Loyalty) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Store.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_StoreRealmProxy.createDetachedCopy((Store) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BillingToping.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingTopingRealmProxy.createDetachedCopy((BillingToping) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SalesModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesModifierItemRealmProxy.createDetachedCopy((SalesModifierItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CetakPrinter.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CetakPrinterRealmProxy.createDetachedCopy((CetakPrinter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BillingModifierItem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingModifierItemRealmProxy.createDetachedCopy((BillingModifierItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Billing.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_BillingRealmProxy.createDetachedCopy((Billing) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PaymentMethod.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PaymentMethodRealmProxy.createDetachedCopy((PaymentMethod) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Sales.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesRealmProxy.createDetachedCopy((Sales) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PromoSalesType.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoSalesTypeRealmProxy.createDetachedCopy((PromoSalesType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Satuan.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SatuanRealmProxy.createDetachedCopy((Satuan) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PromoByProduct.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_PromoByProductRealmProxy.createDetachedCopy((PromoByProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CashFlow.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_CashFlowRealmProxy.createDetachedCopy((CashFlow) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TempBillItems.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillItemsRealmProxy.createDetachedCopy((TempBillItems) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LoyaltyRedeem.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_LoyaltyRedeemRealmProxy.createDetachedCopy((LoyaltyRedeem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TempBillItemPromo.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_TempBillItemPromoRealmProxy.createDetachedCopy((TempBillItemPromo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Validasi.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_ValidasiRealmProxy.createDetachedCopy((Validasi) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Favorite.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_FavoriteRealmProxy.createDetachedCopy((Favorite) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Karyawan.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_KaryawanRealmProxy.createDetachedCopy((Karyawan) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SalesItemToping.class)) {
            return clazz.cast(io.realm.com_cyvivik_pos_db_SalesItemTopingRealmProxy.createDetachedCopy((SalesItemToping) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is not one of the 48 models, as happens when a plain model
        // instance is passed instead of a proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true on every call; the mediator has no state that could change the
     * answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}

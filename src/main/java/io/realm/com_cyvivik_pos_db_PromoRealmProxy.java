/*
 * Backs the Promo model with a row of the Realm "Promo" table. Each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, at the column index that
 * PromoColumnInfo resolved from the schema. Static methods bring data in from JSON objects, JSON
 * streams, copy/copyOrUpdate (through OsObjectBuilder) and insert/insertOrUpdate (through direct
 * native table writes), and createDetachedCopy copies data back out into plain Promo objects. The
 * categoryFromNeed link is handled by recursing into the Category proxy, and identity-keyed caches
 * keep one source object from being written twice. The three backlink collections list rows of
 * other tables whose promo field points at this row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.PromoByProduct;
import com.cyvivik.pos.db.PromoRewardProduct;
import com.cyvivik.pos.db.PromoSalesType;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed Promo: it extends the model class so callers can use it wherever a Promo is expected,
 * but it keeps no field values of its own. Every value is read from and written to the underlying
 * row through proxyState and columnInfo. The static half of the class converts between unmanaged
 * Promo objects, JSON input and rows, and never needs a proxy instance except where it calls
 * newProxyInstance.
 */
@SuppressWarnings("all")
public class com_cyvivik_pos_db_PromoRealmProxy extends Promo
    implements RealmObjectProxy, com_cyvivik_pos_db_PromoRealmProxyInterface {

    /**
     * Maps each persisted Promo field to its column index in the Promo table. The names are looked
     * up once per schema, so accessors can address the row by number instead of by name. The three
     * backlinks get registered details but no index field, because they are resolved by querying
     * the other tables and are not a column of this row.
     */
    static final class PromoColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the column number for the Promo field of the same name. They
         * are assigned only by the schema constructor or by copy(ColumnInfo, ColumnInfo). A new
         * persisted field therefore needs an index field, an addColumnDetails line and a copy
         * line, or its accessors would read column 0.
         */
        long idIndex;
        long namaIndex;
        long tipeIndex;
        long isqtyIndex;
        long min_buyIndex;
        long custNeedIndex;
        long rewardIndex;
        long amountIndex;
        long potonganIndex;
        long applyMultipleIndex;
        long startDateIndex;
        long endDateIndex;
        long startTimeIndex;
        long endTimeIndex;
        long statusIndex;
        long operatorNeedIndex;
        long operatorGetsIndex;
        long withKuotaIndex;
        long maxKuotaIndex;
        long terpakaiIndex;
        long categoryFromNeedIndex;
        long categoryQtyNeedIndex;
        long deletedIndex;
        long restrictCustIndex;
        long maxCustIndex;
        /**
         * Highest column index reported by the Promo object schema. copy(...) passes it to
         * OsObjectBuilder together with the table, so it must stay in step with the indexes above.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column from the schema entry named "Promo". super(25) sizes the base
         * class for the 25 persisted columns, which matches the 25 properties declared in
         * createExpectedObjectSchemaInfo.
         */
        PromoColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Promo");
            // addColumnDetails maps the Java field name to the stored column name, here the same
            // string, and returns that column's index for the accessors to use.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.namaIndex = addColumnDetails("nama", "nama", objectSchemaInfo);
            this.tipeIndex = addColumnDetails("tipe", "tipe", objectSchemaInfo);
            this.isqtyIndex = addColumnDetails("isqty", "isqty", objectSchemaInfo);
            this.min_buyIndex = addColumnDetails("min_buy", "min_buy", objectSchemaInfo);
            this.custNeedIndex = addColumnDetails("custNeed", "custNeed", objectSchemaInfo);
            this.rewardIndex = addColumnDetails("reward", "reward", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.potonganIndex = addColumnDetails("potongan", "potongan", objectSchemaInfo);
            this.applyMultipleIndex = addColumnDetails("applyMultiple", "applyMultiple", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.operatorNeedIndex = addColumnDetails("operatorNeed", "operatorNeed", objectSchemaInfo);
            this.operatorGetsIndex = addColumnDetails("operatorGets", "operatorGets", objectSchemaInfo);
            this.withKuotaIndex = addColumnDetails("withKuota", "withKuota", objectSchemaInfo);
            this.maxKuotaIndex = addColumnDetails("maxKuota", "maxKuota", objectSchemaInfo);
            this.terpakaiIndex = addColumnDetails("terpakai", "terpakai", objectSchemaInfo);
            this.categoryFromNeedIndex = addColumnDetails("categoryFromNeed", "categoryFromNeed", objectSchemaInfo);
            this.categoryQtyNeedIndex = addColumnDetails("categoryQtyNeed", "categoryQtyNeed", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.restrictCustIndex = addColumnDetails("restrictCust", "restrictCust", objectSchemaInfo);
            this.maxCustIndex = addColumnDetails("maxCust", "maxCust", objectSchemaInfo);
            // Each backlink is registered by its field name on Promo, the class whose rows point
            // here, and the field on that class holding the link, which is "promo" in all three
            // cases.
            addBacklinkDetails(schemaInfo, "promoByProducts", "PromoByProduct", "promo");
            addBacklinkDetails(schemaInfo, "promoRewardProducts", "PromoRewardProduct", "promo");
            addBacklinkDetails(schemaInfo, "promoSalesTypes", "PromoSalesType", "promo");

            // Read from the schema after the columns are registered, not computed from the indexes
            // above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class handles the mutability flag, and
         * copy(src, this) then transfers the index fields, which exist only in this subclass.
         */
        PromoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new PromoColumnInfo holding the same indexes with the requested mutability, so
         * a caller can keep a snapshot or an editable copy apart from the original.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PromoColumnInfo(this, mutable);
        }

        /**
         * Copies every index field plus maxColumnIndexValue from one instance to another. Both
         * arguments must really be PromoColumnInfo, or the casts below throw ClassCastException. A
         * field left out of this list keeps 0 in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PromoColumnInfo src = (PromoColumnInfo) rawSrc;
            final PromoColumnInfo dst = (PromoColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.namaIndex = src.namaIndex;
            dst.tipeIndex = src.tipeIndex;
            dst.isqtyIndex = src.isqtyIndex;
            dst.min_buyIndex = src.min_buyIndex;
            dst.custNeedIndex = src.custNeedIndex;
            dst.rewardIndex = src.rewardIndex;
            dst.amountIndex = src.amountIndex;
            dst.potonganIndex = src.potonganIndex;
            dst.applyMultipleIndex = src.applyMultipleIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.statusIndex = src.statusIndex;
            dst.operatorNeedIndex = src.operatorNeedIndex;
            dst.operatorGetsIndex = src.operatorGetsIndex;
            dst.withKuotaIndex = src.withKuotaIndex;
            dst.maxKuotaIndex = src.maxKuotaIndex;
            dst.terpakaiIndex = src.terpakaiIndex;
            dst.categoryFromNeedIndex = src.categoryFromNeedIndex;
            dst.categoryQtyNeedIndex = src.categoryQtyNeedIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.restrictCustIndex = src.restrictCustIndex;
            dst.maxCustIndex = src.maxCustIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the columns this proxy expects the Promo table to have, so it and PromoColumnInfo must name
     * the same fields.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the Realm this proxy belongs to. They are set only in
     * realm$injectObjectContext, from the thread-local context.
     */
    private PromoColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor and equals/hashCode dereference it.
     */
    private ProxyState<Promo> proxyState;
    /**
     * The backlink results are created lazily on the first getter call and then reused, so later
     * calls return the same live collection instead of a new query.
     */
    private RealmResults<PromoByProduct> promoByProductsBacklinks;
    private RealmResults<PromoRewardProduct> promoRewardProductsBacklinks;
    private RealmResults<PromoSalesType> promoSalesTypesBacklinks;

    /**
     * Expects proxyState to be non-null already. realm$injectObjectContext is the method here that
     * sets it, from the thread-local context that newProxyInstance fills before calling this
     * constructor. Marking construction finished switches every setter from the default-value path
     * to the direct row write.
     */
    com_cyvivik_pos_db_PromoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Connects this proxy to the realm, row, column info and import options stored in the
     * thread-local object context. The early return makes a second call a no-op, so an already
     * attached proxy is never rebound to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and filled just before construction, so this must run on the
        // same thread and before the context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PromoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Promo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the proxy is still under
        // construction reach the row at all. excludeFields lists link fields those
        // construction-time setters must leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter starts with checkIfValid, which throws if the Realm is closed or used from a
     * thread other than the one that opened it. Only then is the column read at the index resolved
     * for this Realm's schema.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the value is dropped unless the
     * context accepted default values, and otherwise it is written through the table with the
     * trailing true marking it as a default. After construction, the Realm is validated and the
     * row is written directly, which Realm permits only inside a write transaction.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * nama is an optional string column, so this can return null as well as an empty string.
     */
    @Override
    public String realmGet$nama() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.namaIndex);
    }

    /**
     * Null is written with setNull rather than setString, in both paths. This is accepted because
     * createExpectedObjectSchemaInfo declares nama as not required.
     */
    @Override
    public void realmSet$nama(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.namaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.namaIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.namaIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.namaIndex, value);
            }
        }
    }

    /**
     * The column stores a 64-bit integer, and this cast keeps only its low 32 bits: a stored
     * 4294967297 would read back as 1. Values written through realmSet$tipe always fit, because
     * the int is widened to long without loss.
     */
    @Override
    public int realmGet$tipe() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tipeIndex);
    }

    /**
     * The int widens to long, so -5 is stored as -5. The construction-time branch mirrors
     * realmSet$id, differing only in the column written.
     */
    @Override
    public void realmSet$tipe(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.tipeIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.tipeIndex, value);
        }
    }

    /**
     * isqty is a required boolean column, so there is no null case to handle on read.
     */
    @Override
    public boolean realmGet$isqty() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isqtyIndex);
    }

    /**
     * Both branches write a plain boolean. There is no null path because the schema marks the
     * column as required.
     */
    @Override
    public void realmSet$isqty(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isqtyIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isqtyIndex, value);
        }
    }

    /**
     * Stored as a 32-bit float. Values imported from JSON as doubles are already narrowed with a
     * (float) cast before they reach this column, so 0.1 is kept as the nearest float.
     */
    @Override
    public float realmGet$min_buy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.min_buyIndex);
    }

    /**
     * The construction-time write uses setFloat on the table with the default marker, matching the
     * other numeric setters.
     */
    @Override
    public void realmSet$min_buy(float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.min_buyIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.min_buyIndex, value);
        }
    }

    /**
     * Same narrowing as realmGet$tipe: the stored long is cast to int on every read.
     */
    @Override
    public int realmGet$custNeed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.custNeedIndex);
    }

    /**
     * Writes the int widened to long. Under construction with default values refused, the call has
     * no effect and the column keeps whatever the row already holds.
     */
    @Override
    public void realmSet$custNeed(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.custNeedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.custNeedIndex, value);
        }
    }

    /**
     * Read as an int from the 64-bit integer column, with the low 32 bits kept.
     */
    @Override
    public int realmGet$reward() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rewardIndex);
    }

    /**
     * Follows the same two-path pattern as realmSet$tipe.
     */
    @Override
    public void realmSet$reward(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rewardIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.rewardIndex, value);
        }
    }

    /**
     * amount is a required boolean column in this schema, not a number. JSON input must supply
     * true or false for it.
     */
    @Override
    public boolean realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.amountIndex);
    }

    /**
     * Stores a boolean. It is reached from JSON import, copy and detached copies with the same
     * meaning.
     */
    @Override
    public void realmSet$amount(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.amountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.amountIndex, value);
        }
    }

    /**
     * Returns the float stored for potongan, with no conversion beyond the column type.
     */
    @Override
    public float realmGet$potongan() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.potonganIndex);
    }

    /**
     * Float write. Unlike the string setters there is no null branch, because the column is
     * required.
     */
    @Override
    public void realmSet$potongan(float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.potonganIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.potonganIndex, value);
        }
    }

    /**
     * Required boolean column, read directly from the row.
     */
    @Override
    public boolean realmGet$applyMultiple() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.applyMultipleIndex);
    }

    /**
     * Writes applyMultiple either as a construction-time default or as a direct row write,
     * depending on proxyState.
     */
    @Override
    public void realmSet$applyMultiple(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.applyMultipleIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.applyMultipleIndex, value);
        }
    }

    /**
     * Dates and times are stored as plain optional strings. This proxy neither parses nor checks
     * their format, so whatever text was imported comes back unchanged.
     */
    @Override
    public String realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startDateIndex);
    }

    /**
     * Null clears the column through setNull, and any other string, including an empty one, is
     * stored as given.
     */
    @Override
    public void realmSet$startDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.startDateIndex, value);
            }
        }
    }

    /**
     * Optional string column, so null means no end date was stored.
     */
    @Override
    public String realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endDateIndex);
    }

    /**
     * Same null handling as realmSet$startDate, applied to the endDate column.
     */
    @Override
    public void realmSet$endDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.endDateIndex, value);
            }
        }
    }

    /**
     * Returns the stored text for startTime, or null.
     */
    @Override
    public String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.startTimeIndex);
    }

    /**
     * The null check must come first, because the string write path takes only a non-null value.
     */
    @Override
    public void realmSet$startTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startTimeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.startTimeIndex, value);
            }
        }
    }

    /**
     * Optional string column read without conversion.
     */
    @Override
    public String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.endTimeIndex);
    }

    /**
     * Writes endTime the same way as the other optional string fields.
     */
    @Override
    public void realmSet$endTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endTimeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.endTimeIndex, value);
            }
        }
    }

    /**
     * Required boolean column.
     */
    @Override
    public boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.statusIndex);
    }

    /**
     * Both paths write a boolean. During construction the write is kept only when default values
     * are accepted.
     */
    @Override
    public void realmSet$status(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.statusIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.statusIndex, value);
        }
    }

    /**
     * Optional string column, returned exactly as stored.
     */
    @Override
    public String realmGet$operatorNeed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operatorNeedIndex);
    }

    /**
     * Null is stored through setNull and any other value as text.
     */
    @Override
    public void realmSet$operatorNeed(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatorNeedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.operatorNeedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.operatorNeedIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.operatorNeedIndex, value);
            }
        }
    }

    /**
     * Optional string column, so callers must handle a null result.
     */
    @Override
    public String realmGet$operatorGets() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operatorGetsIndex);
    }

    /**
     * Same null-aware write as realmSet$operatorNeed, targeting the operatorGets column.
     */
    @Override
    public void realmSet$operatorGets(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatorGetsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.operatorGetsIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.operatorGetsIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.operatorGetsIndex, value);
            }
        }
    }

    /**
     * Required boolean column.
     */
    @Override
    public boolean realmGet$withKuota() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.withKuotaIndex);
    }

    /**
     * Boolean write through the construction-time or the direct path.
     */
    @Override
    public void realmSet$withKuota(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.withKuotaIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.withKuotaIndex, value);
        }
    }

    /**
     * Narrowed from the stored long to int, like the other integer getters.
     */
    @Override
    public int realmGet$maxKuota() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxKuotaIndex);
    }

    /**
     * Writes the int widened to long.
     */
    @Override
    public void realmSet$maxKuota(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxKuotaIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxKuotaIndex, value);
        }
    }

    /**
     * Narrowed to int on read.
     */
    @Override
    public int realmGet$terpakai() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.terpakaiIndex);
    }

    /**
     * Integer write with the usual construction-time default handling.
     */
    @Override
    public void realmSet$terpakai(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.terpakaiIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.terpakaiIndex, value);
        }
    }

    /**
     * A null link yields null. Otherwise the linked row index is resolved into a Category proxy
     * through the Realm, with no excluded fields, so the result reads live data from the Category
     * table.
     */
    @Override
    public Category realmGet$categoryFromNeed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryFromNeedIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Category.class, proxyState.getRow$realm().getLink(columnInfo.categoryFromNeedIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with two paths. During construction it honours acceptDefaultValue and
     * excludeFields, and copies an unmanaged Category into the Realm before linking. After
     * construction the value must already be a managed object of this Realm, because nothing here
     * copies it.
     */
    @Override
    public void realmSet$categoryFromNeed(Category value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "categoryFromNeed" here when the JSON has that
            // key, so a construction-time default does not copy a Category that the JSON is about
            // to replace.
            if (proxyState.getExcludeFields$realm().contains("categoryFromNeed")) {
                return;
            }
            // A link can only point at a row, so an unmanaged default value is first inserted with
            // copyToRealm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.categoryFromNeedIndex);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // proxy's Realm, before its row index is read below.
                proxyState.checkValidObject(value);
                // Stores the target's row index in the link column. The cast works because a
                // managed value is a RealmObjectProxy carrying its own proxyState.
                row.getTable().setLink(columnInfo.categoryFromNeedIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            // After construction the Realm is validated first, then the link is cleared for null
            // or set to the value's row index.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.categoryFromNeedIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.categoryFromNeedIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Integer column narrowed to int on read.
     */
    @Override
    public int realmGet$categoryQtyNeed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryQtyNeedIndex);
    }

    /**
     * Integer write using the same pattern as the other int setters.
     */
    @Override
    public void realmSet$categoryQtyNeed(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryQtyNeedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.categoryQtyNeedIndex, value);
        }
    }

    /**
     * Required boolean column, read directly.
     */
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Writes deleted like the other boolean setters. Nothing here removes the row; it only stores
     * the flag.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
        }
    }

    /**
     * Required boolean column.
     */
    @Override
    public boolean realmGet$restrictCust() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.restrictCustIndex);
    }

    /**
     * Boolean write through the construction-time or the direct path.
     */
    @Override
    public void realmSet$restrictCust(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.restrictCustIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.restrictCustIndex, value);
        }
    }

    /**
     * Narrowed to int from the stored long.
     */
    @Override
    public int realmGet$maxCust() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxCustIndex);
    }

    /**
     * Writes maxCust widened to long.
     */
    @Override
    public void realmSet$maxCust(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxCustIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.maxCustIndex, value);
        }
    }

    /**
     * Returns live results of PromoByProduct rows whose "promo" link points at this row. The
     * results are built once and cached in the field, so later changes to those rows show up
     * without calling again.
     */
    @Override
    public RealmResults<PromoByProduct> realmGet$promoByProducts() {
        proxyState.getRealm$realm().checkIfValid();
        // checkIfAttached throws when the underlying row is no longer attached, for example after
        // it has been deleted, so a backlink query is never built for a missing row.
        proxyState.getRow$realm().checkIfAttached();
        if (promoByProductsBacklinks == null) {
            promoByProductsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), PromoByProduct.class, "promo");
        }
        return promoByProductsBacklinks;
    }

    /**
     * Same lazy, cached backlink lookup, over PromoRewardProduct rows whose "promo" field links
     * here.
     */
    @Override
    public RealmResults<PromoRewardProduct> realmGet$promoRewardProducts() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (promoRewardProductsBacklinks == null) {
            promoRewardProductsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), PromoRewardProduct.class, "promo");
        }
        return promoRewardProductsBacklinks;
    }

    /**
     * Same lazy, cached backlink lookup, over PromoSalesType rows whose "promo" field links here.
     */
    @Override
    public RealmResults<PromoSalesType> realmGet$promoSalesTypes() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (promoSalesTypesBacklinks == null) {
            promoSalesTypesBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), PromoSalesType.class, "promo");
        }
        return promoSalesTypesBacklinks;
    }

    /**
     * Declares the table shape this class expects. The builder is sized for 25 persisted and 3
     * computed properties, and the persisted names must match those PromoColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Promo", 25, 3);
        // The three booleans are primary key, indexed and required. Each primitive column is
        // required while each string is not, which is why the JSON importers throw on null for
        // numbers and booleans but accept null for strings; no property is a primary key.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nama", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tipe", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isqty", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("min_buy", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("custNeed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("reward", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("amount", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("potongan", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("applyMultiple", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("startDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("operatorNeed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("operatorGets", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("withKuota", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("maxKuota", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("terpakai", RealmFieldType.INTEGER, false, false, true);
        // A persisted link to a single Category row, which is nullable by nature and so has no
        // required flag.
        builder.addPersistedLinkProperty("categoryFromNeed", RealmFieldType.OBJECT, "Category");
        builder.addPersistedProperty("categoryQtyNeed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("restrictCust", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("maxCust", RealmFieldType.INTEGER, false, false, true);
        // Computed properties have no column in this table. They are answered by querying the
        // named class for rows whose "promo" field points here.
        builder.addComputedLinkProperty("promoByProducts", "PromoByProduct", "promo");
        builder.addComputedLinkProperty("promoRewardProducts", "PromoRewardProduct", "promo");
        builder.addComputedLinkProperty("promoSalesTypes", "PromoSalesType", "promo");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to a concrete schema. Callers supply the schema of the Realm being
     * opened, so indexes can differ between Realm files.
     */
    public static PromoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PromoColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name as it appears in the schema, the same string used for the table in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Promo";
    }

    /**
     * Holds the internal class name as a compile-time constant for code that needs it without
     * loading the proxy.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Promo";
    }

    /**
     * Creates a new managed Promo and fills it from a JSONObject. Only keys present in the JSON
     * are applied, so absent fields keep the values set when the object was created. The update
     * flag is passed only into the nested Category import; the Promo row itself is always newly
     * created.
     */
    public static Promo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because categoryFromNeed is the only link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding the link keeps object creation from copying a default Category that the JSON
        // value would replace at once.
        if (json.has("categoryFromNeed")) {
            excludeFields.add("categoryFromNeed");
        }
        // The true argument lets construction-time defaults be written into the new row, so fields
        // missing from the JSON still get them.
        Promo obj = realm.createObjectInternal(Promo.class, true, excludeFields);
        final com_cyvivik_pos_db_PromoRealmProxyInterface objProxy = (com_cyvivik_pos_db_PromoRealmProxyInterface) obj;
        // Each key follows the same shape: an absent key is skipped, explicit null is either
        // rejected or stored, and any other value is converted to the field's type.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id is a required column, so a JSON null is an error rather than being stored as
                // 0. The exception leaves the new row in the Realm with whatever was already set.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getLong coerces numeric JSON values, so a value written as 12.0 arrives as 12.
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        // String fields accept explicit null and clear the column. getString returns other JSON
        // values as text.
        if (json.has("nama")) {
            if (json.isNull("nama")) {
                objProxy.realmSet$nama(null);
            } else {
                objProxy.realmSet$nama((String) json.getString("nama"));
            }
        }
        if (json.has("tipe")) {
            if (json.isNull("tipe")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tipe' to null.");
            } else {
                // getInt truncates a fractional number toward zero, so 2.9 is stored as 2.
                objProxy.realmSet$tipe((int) json.getInt("tipe"));
            }
        }
        if (json.has("isqty")) {
            if (json.isNull("isqty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isqty' to null.");
            } else {
                objProxy.realmSet$isqty((boolean) json.getBoolean("isqty"));
            }
        }
        if (json.has("min_buy")) {
            if (json.isNull("min_buy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'min_buy' to null.");
            } else {
                // JSON numbers are read as double and narrowed, so 1.5 is stored exactly while 0.1
                // becomes the nearest float.
                objProxy.realmSet$min_buy((float) json.getDouble("min_buy"));
            }
        }
        if (json.has("custNeed")) {
            if (json.isNull("custNeed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'custNeed' to null.");
            } else {
                objProxy.realmSet$custNeed((int) json.getInt("custNeed"));
            }
        }
        if (json.has("reward")) {
            if (json.isNull("reward")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reward' to null.");
            } else {
                objProxy.realmSet$reward((int) json.getInt("reward"));
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                objProxy.realmSet$amount((boolean) json.getBoolean("amount"));
            }
        }
        if (json.has("potongan")) {
            if (json.isNull("potongan")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'potongan' to null.");
            } else {
                objProxy.realmSet$potongan((float) json.getDouble("potongan"));
            }
        }
        if (json.has("applyMultiple")) {
            if (json.isNull("applyMultiple")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'applyMultiple' to null.");
            } else {
                objProxy.realmSet$applyMultiple((boolean) json.getBoolean("applyMultiple"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                objProxy.realmSet$startDate((String) json.getString("startDate"));
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                objProxy.realmSet$endDate(null);
            } else {
                objProxy.realmSet$endDate((String) json.getString("endDate"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                objProxy.realmSet$startTime((String) json.getString("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                objProxy.realmSet$endTime(null);
            } else {
                objProxy.realmSet$endTime((String) json.getString("endTime"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("operatorNeed")) {
            if (json.isNull("operatorNeed")) {
                objProxy.realmSet$operatorNeed(null);
            } else {
                objProxy.realmSet$operatorNeed((String) json.getString("operatorNeed"));
            }
        }
        if (json.has("operatorGets")) {
            if (json.isNull("operatorGets")) {
                objProxy.realmSet$operatorGets(null);
            } else {
                objProxy.realmSet$operatorGets((String) json.getString("operatorGets"));
            }
        }
        if (json.has("withKuota")) {
            if (json.isNull("withKuota")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'withKuota' to null.");
            } else {
                objProxy.realmSet$withKuota((boolean) json.getBoolean("withKuota"));
            }
        }
        if (json.has("maxKuota")) {
            if (json.isNull("maxKuota")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxKuota' to null.");
            } else {
                objProxy.realmSet$maxKuota((int) json.getInt("maxKuota"));
            }
        }
        if (json.has("terpakai")) {
            if (json.isNull("terpakai")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'terpakai' to null.");
            } else {
                objProxy.realmSet$terpakai((int) json.getInt("terpakai"));
            }
        }
        // A null clears the link. An object value is imported through the Category proxy first,
        // and the result is linked after construction has finished, so it goes through the direct
        // row write.
        if (json.has("categoryFromNeed")) {
            if (json.isNull("categoryFromNeed")) {
                objProxy.realmSet$categoryFromNeed(null);
            } else {
                // Throws JSONException if the value is not a JSON object. The nested import
                // receives the same update flag.
                Category categoryFromNeedObj = com_cyvivik_pos_db_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("categoryFromNeed"), update);
                objProxy.realmSet$categoryFromNeed(categoryFromNeedObj);
            }
        }
        if (json.has("categoryQtyNeed")) {
            if (json.isNull("categoryQtyNeed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryQtyNeed' to null.");
            } else {
                objProxy.realmSet$categoryQtyNeed((int) json.getInt("categoryQtyNeed"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("restrictCust")) {
            if (json.isNull("restrictCust")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'restrictCust' to null.");
            } else {
                objProxy.realmSet$restrictCust((boolean) json.getBoolean("restrictCust"));
            }
        }
        if (json.has("maxCust")) {
            if (json.isNull("maxCust")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxCust' to null.");
            } else {
                objProxy.realmSet$maxCust((int) json.getInt("maxCust"));
            }
        }
        // The returned object is already managed, so its setters wrote straight to the row.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged Promo and only then copies it into the
     * Realm. A failure part way through leaves nothing written for this Promo. Keys may come in
     * any order, and a repeated key overwrites the earlier value.
     */
    public static Promo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged, so the setters below just store Java field values until copyToRealm at the
        // end.
        Promo obj = new Promo();
        final com_cyvivik_pos_db_PromoRealmProxyInterface objProxy = (com_cyvivik_pos_db_PromoRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the next token without consuming it, so a null can be told apart
                // from a number before anything is read.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader
                    // stands after this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("nama")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nama(null);
                } else {
                    objProxy.realmSet$nama((String) reader.nextString());
                }
            } else if (name.equals("tipe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tipe' to null.");
                } else {
                    objProxy.realmSet$tipe((int) reader.nextInt());
                }
            } else if (name.equals("isqty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isqty' to null.");
                } else {
                    objProxy.realmSet$isqty((boolean) reader.nextBoolean());
                }
            } else if (name.equals("min_buy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'min_buy' to null.");
                } else {
                    objProxy.realmSet$min_buy((float) reader.nextDouble());
                }
            } else if (name.equals("custNeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'custNeed' to null.");
                } else {
                    objProxy.realmSet$custNeed((int) reader.nextInt());
                }
            } else if (name.equals("reward")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'reward' to null.");
                } else {
                    objProxy.realmSet$reward((int) reader.nextInt());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    objProxy.realmSet$amount((boolean) reader.nextBoolean());
                }
            } else if (name.equals("potongan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'potongan' to null.");
                } else {
                    objProxy.realmSet$potongan((float) reader.nextDouble());
                }
            } else if (name.equals("applyMultiple")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'applyMultiple' to null.");
                } else {
                    objProxy.realmSet$applyMultiple((boolean) reader.nextBoolean());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                } else {
                    objProxy.realmSet$startDate((String) reader.nextString());
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endDate(null);
                } else {
                    objProxy.realmSet$endDate((String) reader.nextString());
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                } else {
                    objProxy.realmSet$startTime((String) reader.nextString());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                } else {
                    objProxy.realmSet$endTime((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((boolean) reader.nextBoolean());
                }
            } else if (name.equals("operatorNeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$operatorNeed(null);
                } else {
                    objProxy.realmSet$operatorNeed((String) reader.nextString());
                }
            } else if (name.equals("operatorGets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$operatorGets(null);
                } else {
                    objProxy.realmSet$operatorGets((String) reader.nextString());
                }
            } else if (name.equals("withKuota")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'withKuota' to null.");
                } else {
                    objProxy.realmSet$withKuota((boolean) reader.nextBoolean());
                }
            } else if (name.equals("maxKuota")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxKuota' to null.");
                } else {
                    objProxy.realmSet$maxKuota((int) reader.nextInt());
                }
            } else if (name.equals("terpakai")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'terpakai' to null.");
                } else {
                    objProxy.realmSet$terpakai((int) reader.nextInt());
                }
            } else if (name.equals("categoryFromNeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$categoryFromNeed(null);
                } else {
                    // The same reader is handed to the Category proxy, which consumes the whole
                    // nested object before this loop continues.
                    Category categoryFromNeedObj = com_cyvivik_pos_db_CategoryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$categoryFromNeed(categoryFromNeedObj);
                }
            } else if (name.equals("categoryQtyNeed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryQtyNeed' to null.");
                } else {
                    objProxy.realmSet$categoryQtyNeed((int) reader.nextInt());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("restrictCust")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'restrictCust' to null.");
                } else {
                    objProxy.realmSet$restrictCust((boolean) reader.nextBoolean());
                }
            } else if (name.equals("maxCust")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'maxCust' to null.");
                } else {
                    objProxy.realmSet$maxCust((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects included,
                // so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace. Trailing content after it is left for the caller.
        reader.endObject();
        // copyToRealm writes every field, including the nested category, into new rows and returns
        // the managed copy; the unmanaged obj is not returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a managed proxy for an existing row by filling the thread-local context, running the
     * constructor, then clearing the context.
     */
    private static com_cyvivik_pos_db_PromoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up realm, row and column info from the thread-local context in its constructor
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue means setter calls made while the proxy is under
        // construction do not touch the row, so values already written by OsObjectBuilder stay as
        // they are.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Promo.class), false, Collections.<String>emptyList());
        com_cyvivik_pos_db_PromoRealmProxy obj = new com_cyvivik_pos_db_PromoRealmProxy();
        // Clearing right after construction keeps the thread-local from leaking this realm and row
        // into the next object created on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an existing managed Promo as is when it already belongs to a Realm at the same path.
     * Otherwise it returns a copy already made in this operation, or makes a new one. The update
     * flag is passed on but no Promo row is looked up, since the class has no primary key.
     */
    public static Promo copyOrUpdate(Realm realm, PromoColumnInfo columnInfo, Promo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies attached to a Realm take part in this check. Unmanaged Promo objects
            // fall through to the cache lookup and copy.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are confined to the thread that created their Realm, so copying
                // across threads is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file means the object is already stored there, so it is returned
                // without writing anything.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so two references to one unmanaged Promo inside
        // a single copy produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Promo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes every scalar field of newObject into a new row in one OsObjectBuilder call, wraps the
     * row in a proxy, and then sets the category link. Returns the cached copy if this source was
     * already copied in the current operation.
     */
    public static Promo copy(Realm realm, PromoColumnInfo columnInfo, Promo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can be reached directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Promo) cachedRealmObject;
        }

        // The cast works for both plain and proxy Promo objects because each implements the
        // accessor interface, so the source can be managed or unmanaged.
        final com_cyvivik_pos_db_PromoRealmProxyInterface realmObjectSource = (com_cyvivik_pos_db_PromoRealmProxyInterface) newObject;
        Table table = realm.getTable(Promo.class);
        // flags are import options that the builder applies when it creates the object.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // A null string is passed through and becomes a null in the optional column.
        builder.addString(columnInfo.namaIndex, realmObjectSource.realmGet$nama());
        builder.addInteger(columnInfo.tipeIndex, realmObjectSource.realmGet$tipe());
        builder.addBoolean(columnInfo.isqtyIndex, realmObjectSource.realmGet$isqty());
        builder.addFloat(columnInfo.min_buyIndex, realmObjectSource.realmGet$min_buy());
        builder.addInteger(columnInfo.custNeedIndex, realmObjectSource.realmGet$custNeed());
        builder.addInteger(columnInfo.rewardIndex, realmObjectSource.realmGet$reward());
        builder.addBoolean(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.addFloat(columnInfo.potonganIndex, realmObjectSource.realmGet$potongan());
        builder.addBoolean(columnInfo.applyMultipleIndex, realmObjectSource.realmGet$applyMultiple());
        builder.addString(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
        builder.addString(columnInfo.endDateIndex, realmObjectSource.realmGet$endDate());
        builder.addString(columnInfo.startTimeIndex, realmObjectSource.realmGet$startTime());
        builder.addString(columnInfo.endTimeIndex, realmObjectSource.realmGet$endTime());
        builder.addBoolean(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.operatorNeedIndex, realmObjectSource.realmGet$operatorNeed());
        builder.addString(columnInfo.operatorGetsIndex, realmObjectSource.realmGet$operatorGets());
        builder.addBoolean(columnInfo.withKuotaIndex, realmObjectSource.realmGet$withKuota());
        builder.addInteger(columnInfo.maxKuotaIndex, realmObjectSource.realmGet$maxKuota());
        builder.addInteger(columnInfo.terpakaiIndex, realmObjectSource.realmGet$terpakai());
        builder.addInteger(columnInfo.categoryQtyNeedIndex, realmObjectSource.realmGet$categoryQtyNeed());
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.addBoolean(columnInfo.restrictCustIndex, realmObjectSource.realmGet$restrictCust());
        builder.addInteger(columnInfo.maxCustIndex, realmObjectSource.realmGet$maxCust());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is made before links are set, so realmSet$categoryFromNeed below runs on a
        // fully constructed proxy and writes directly to the row.
        com_cyvivik_pos_db_PromoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the link is resolved lets a Category that leads back to this Promo find
        // the copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Category categoryFromNeedObj = realmObjectSource.realmGet$categoryFromNeed();
        // A null source link is written as an explicit null.
        if (categoryFromNeedObj == null) {
            realmObjectCopy.realmSet$categoryFromNeed(null);
        } else {
            // Reusing a Category copied earlier in this operation means many Promo objects sharing
            // one Category all link to a single new row.
            Category cachecategoryFromNeed = (Category) cache.get(categoryFromNeedObj);
            if (cachecategoryFromNeed != null) {
                realmObjectCopy.realmSet$categoryFromNeed(cachecategoryFromNeed);
            } else {
                // Otherwise the Category is copied, or reused if already stored in this Realm,
                // through its own proxy with the same cache and flags, and the resulting managed
                // object is linked.
                realmObjectCopy.realmSet$categoryFromNeed(com_cyvivik_pos_db_CategoryRealmProxy.copyOrUpdate(realm, (com_cyvivik_pos_db_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), categoryFromNeedObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one Promo into a new row through native table calls without creating a proxy, and
     * returns the row index. A Promo already stored in this Realm is not copied; its existing row
     * index is returned.
     */
    public static long insert(Realm realm, Promo object, Map<RealmModel,Long> cache) {
        // The same-path check compares Realm file paths, so a managed Promo from another Realm
        // file is copied as a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Promo.class);
        long tableNativePtr = table.getNativePtr();
        PromoColumnInfo columnInfo = (PromoColumnInfo) realm.getSchema().getColumnInfo(Promo.class);
        long rowIndex;
            // Each call creates a new row; with no primary key there is no existing row to match.
            rowIndex = OsObject.createRow(table);
        // Recorded before the link is written so a Category referring back can reuse this row
        // index.
        cache.put(object, rowIndex);
        // The trailing false on each native write marks it as a normal value rather than a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$nama = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$nama();
        // A null string is skipped rather than written, so the fresh row keeps its initial null.
        if (realmGet$nama != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namaIndex, rowIndex, realmGet$nama, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tipeIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$tipe(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isqtyIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$isqty(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.min_buyIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$min_buy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.custNeedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$custNeed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rewardIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$reward(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.potonganIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$potongan(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.applyMultipleIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$applyMultiple(), false);
        String realmGet$startDate = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        }
        String realmGet$endDate = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        }
        String realmGet$startTime = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        }
        String realmGet$endTime = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$operatorNeed = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$operatorNeed();
        if (realmGet$operatorNeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorNeedIndex, rowIndex, realmGet$operatorNeed, false);
        }
        String realmGet$operatorGets = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$operatorGets();
        if (realmGet$operatorGets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorGetsIndex, rowIndex, realmGet$operatorGets, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.withKuotaIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$withKuota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxKuotaIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$maxKuota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.terpakaiIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$terpakai(), false);

        // The link is resolved in the middle of the scalar writes. Its target row must exist
        // first, so an unseen Category is inserted recursively before the link is set.
        Category categoryFromNeedObj = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$categoryFromNeed();
        if (categoryFromNeedObj != null) {
            // Despite its name, this variable holds the Category row index from the cache or from
            // the recursive insert, and that index is what the link column stores.
            Long cacheCategoryFromNeedPrimaryKey = cache.get(categoryFromNeedObj);
            if (cacheCategoryFromNeedPrimaryKey == null) {
                cacheCategoryFromNeedPrimaryKey = com_cyvivik_pos_db_CategoryRealmProxy.insert(realm, categoryFromNeedObj, cache);
            }
            // A null Category is skipped, leaving the new row's link empty.
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryFromNeedIndex, rowIndex, cacheCategoryFromNeedPrimaryKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryQtyNeedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$categoryQtyNeed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictCustIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$restrictCust(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxCustIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$maxCust(), false);
        // Callers can keep this index, and the same value sits in the cache under the source
        // object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. Table, pointer and column info are fetched once for the whole batch
     * instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Promo.class);
        long tableNativePtr = table.getNativePtr();
        PromoColumnInfo columnInfo = (PromoColumnInfo) realm.getSchema().getColumnInfo(Promo.class);
        Promo object = null;
        while (objects.hasNext()) {
            object = (Promo) objects.next();
            // Objects already in the cache are skipped, so a Promo appearing twice in the
            // iterator, or already handled through a link, is written only once.
            if(!cache.containsKey(object)) {
                // A Promo already stored in this Realm is only recorded with its existing row
                // index, so later links to it in the same batch point at that row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                    rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$nama = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$nama();
                if (realmGet$nama != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.namaIndex, rowIndex, realmGet$nama, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tipeIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$tipe(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isqtyIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$isqty(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.min_buyIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$min_buy(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.custNeedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$custNeed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rewardIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$reward(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$amount(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.potonganIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$potongan(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.applyMultipleIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$applyMultiple(), false);
                String realmGet$startDate = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                }
                String realmGet$endDate = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                }
                String realmGet$startTime = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                }
                String realmGet$endTime = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$status(), false);
                String realmGet$operatorNeed = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$operatorNeed();
                if (realmGet$operatorNeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorNeedIndex, rowIndex, realmGet$operatorNeed, false);
                }
                String realmGet$operatorGets = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$operatorGets();
                if (realmGet$operatorGets != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorGetsIndex, rowIndex, realmGet$operatorGets, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.withKuotaIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$withKuota(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxKuotaIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$maxKuota(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.terpakaiIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$terpakai(), false);

                Category categoryFromNeedObj = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$categoryFromNeed();
                if (categoryFromNeedObj != null) {
                    Long cacheCategoryFromNeedPrimaryKey = cache.get(categoryFromNeedObj);
                    if (cacheCategoryFromNeedPrimaryKey == null) {
                        cacheCategoryFromNeedPrimaryKey = com_cyvivik_pos_db_CategoryRealmProxy.insert(realm, categoryFromNeedObj, cache);
                    }
                    // Same link write as the single-object insert, here made through the Table
                    // wrapper instead of the native static call.
                    table.setLink(columnInfo.categoryFromNeedIndex, rowIndex, cacheCategoryFromNeedPrimaryKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryQtyNeedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$categoryQtyNeed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictCustIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$restrictCust(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxCustIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$maxCust(), false);
            }
        }
    }

    /**
     * Like insert, but every nullable column and the link is written explicitly, including nulls.
     * It still creates a new row for each Promo not stored in this Realm, since there is no
     * primary key to find an existing one.
     */
    public static long insertOrUpdate(Realm realm, Promo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Promo.class);
        long tableNativePtr = table.getNativePtr();
        PromoColumnInfo columnInfo = (PromoColumnInfo) realm.getSchema().getColumnInfo(Promo.class);
        long rowIndex;
            // A new row is created every time; no earlier row with the same id is searched for.
            rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$nama = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$nama();
        if (realmGet$nama != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namaIndex, rowIndex, realmGet$nama, false);
        } else {
            // Writing null explicitly here, where insert skips the write, sets every optional
            // column by this call itself.
            Table.nativeSetNull(tableNativePtr, columnInfo.namaIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tipeIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$tipe(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isqtyIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$isqty(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.min_buyIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$min_buy(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.custNeedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$custNeed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rewardIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$reward(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$amount(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.potonganIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$potongan(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.applyMultipleIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$applyMultiple(), false);
        String realmGet$startDate = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$endDate = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        String realmGet$startTime = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        String realmGet$endTime = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$operatorNeed = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$operatorNeed();
        if (realmGet$operatorNeed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorNeedIndex, rowIndex, realmGet$operatorNeed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorNeedIndex, rowIndex, false);
        }
        String realmGet$operatorGets = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$operatorGets();
        if (realmGet$operatorGets != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorGetsIndex, rowIndex, realmGet$operatorGets, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorGetsIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.withKuotaIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$withKuota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxKuotaIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$maxKuota(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.terpakaiIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$terpakai(), false);

        Category categoryFromNeedObj = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$categoryFromNeed();
        if (categoryFromNeedObj != null) {
            Long cacheCategoryFromNeedPrimaryKey = cache.get(categoryFromNeedObj);
            if (cacheCategoryFromNeedPrimaryKey == null) {
                // Nested objects go through insertOrUpdate as well, so the Category proxy applies
                // its own update rules to the linked object.
                cacheCategoryFromNeedPrimaryKey = com_cyvivik_pos_db_CategoryRealmProxy.insertOrUpdate(realm, categoryFromNeedObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryFromNeedIndex, rowIndex, cacheCategoryFromNeedPrimaryKey, false);
        } else {
            // A null Category explicitly clears the link instead of leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryFromNeedIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryQtyNeedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$categoryQtyNeed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictCustIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$restrictCust(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxCustIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$maxCust(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping and same-Realm shortcut as
     * the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Promo.class);
        long tableNativePtr = table.getNativePtr();
        PromoColumnInfo columnInfo = (PromoColumnInfo) realm.getSchema().getColumnInfo(Promo.class);
        Promo object = null;
        while (objects.hasNext()) {
            object = (Promo) objects.next();
            // Each source object is handled at most once per cache, even if the iterator repeats
            // it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                    rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$nama = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$nama();
                if (realmGet$nama != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.namaIndex, rowIndex, realmGet$nama, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.namaIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.tipeIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$tipe(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isqtyIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$isqty(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.min_buyIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$min_buy(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.custNeedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$custNeed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rewardIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$reward(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.amountIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$amount(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.potonganIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$potongan(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.applyMultipleIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$applyMultiple(), false);
                String realmGet$startDate = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                }
                String realmGet$endDate = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                }
                String realmGet$startTime = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
                }
                String realmGet$endTime = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$status(), false);
                String realmGet$operatorNeed = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$operatorNeed();
                if (realmGet$operatorNeed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorNeedIndex, rowIndex, realmGet$operatorNeed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operatorNeedIndex, rowIndex, false);
                }
                String realmGet$operatorGets = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$operatorGets();
                if (realmGet$operatorGets != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorGetsIndex, rowIndex, realmGet$operatorGets, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operatorGetsIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.withKuotaIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$withKuota(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxKuotaIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$maxKuota(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.terpakaiIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$terpakai(), false);

                Category categoryFromNeedObj = ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$categoryFromNeed();
                if (categoryFromNeedObj != null) {
                    Long cacheCategoryFromNeedPrimaryKey = cache.get(categoryFromNeedObj);
                    if (cacheCategoryFromNeedPrimaryKey == null) {
                        cacheCategoryFromNeedPrimaryKey = com_cyvivik_pos_db_CategoryRealmProxy.insertOrUpdate(realm, categoryFromNeedObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryFromNeedIndex, rowIndex, cacheCategoryFromNeedPrimaryKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryFromNeedIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryQtyNeedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$categoryQtyNeed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictCustIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$restrictCust(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxCustIndex, rowIndex, ((com_cyvivik_pos_db_PromoRealmProxyInterface) object).realmGet$maxCust(), false);
            }
        }
    }

    /**
     * Produces an unmanaged Promo holding the current values of a managed one, following the
     * category link only while the depth allows. The cache maps each source to its copy and the
     * smallest depth it was filled at, so shared or circular references reuse one copy.
     */
    public static Promo createDetachedCopy(Promo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, returns null. With maxDepth 0 the Promo itself is
        // copied at depth 0, but its category at depth 1 comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Promo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Promo();
            // The new copy is cached before its fields are filled, so a cycle through Category
            // reaches this entry instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already made at this depth or a shallower one has links at least as deep
                // as this call could give, so it is returned unchanged.
                return (Promo)cachedObject.object;
            }
            unmanagedObject = (Promo)cachedObject.object;
            // Reached first at depth 2 and now at depth 1, the same object is filled again so its
            // category goes one level deeper, and the recorded depth drops to 1.
            cachedObject.minDepth = currentDepth;
        }
        com_cyvivik_pos_db_PromoRealmProxyInterface unmanagedCopy = (com_cyvivik_pos_db_PromoRealmProxyInterface) unmanagedObject;
        com_cyvivik_pos_db_PromoRealmProxyInterface realmSource = (com_cyvivik_pos_db_PromoRealmProxyInterface) realmObject;
        // The copy's setters run on a plain Promo, so these calls just store Java fields;
        // realmSource's getters read the managed row.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$nama(realmSource.realmGet$nama());
        unmanagedCopy.realmSet$tipe(realmSource.realmGet$tipe());
        unmanagedCopy.realmSet$isqty(realmSource.realmGet$isqty());
        unmanagedCopy.realmSet$min_buy(realmSource.realmGet$min_buy());
        unmanagedCopy.realmSet$custNeed(realmSource.realmGet$custNeed());
        unmanagedCopy.realmSet$reward(realmSource.realmGet$reward());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$potongan(realmSource.realmGet$potongan());
        unmanagedCopy.realmSet$applyMultiple(realmSource.realmGet$applyMultiple());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$operatorNeed(realmSource.realmGet$operatorNeed());
        unmanagedCopy.realmSet$operatorGets(realmSource.realmGet$operatorGets());
        unmanagedCopy.realmSet$withKuota(realmSource.realmGet$withKuota());
        unmanagedCopy.realmSet$maxKuota(realmSource.realmGet$maxKuota());
        // The next statement copies categoryFromNeed at currentDepth + 1, so each link level uses
        // up one unit of maxDepth.
        unmanagedCopy.realmSet$terpakai(realmSource.realmGet$terpakai());

        // Deep copy of categoryFromNeed
        unmanagedCopy.realmSet$categoryFromNeed(com_cyvivik_pos_db_CategoryRealmProxy.createDetachedCopy(realmSource.realmGet$categoryFromNeed(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$categoryQtyNeed(realmSource.realmGet$categoryQtyNeed());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$restrictCust(realmSource.realmGet$restrictCust());
        unmanagedCopy.realmSet$maxCust(realmSource.realmGet$maxCust());

        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of every field in declaration order. A detached or deleted object
     * prints only "Invalid object" instead of throwing from the getters.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A Promo with id 7 and no name begins "Promo = proxy[{id:7},{nama:null},".
        StringBuilder stringBuilder = new StringBuilder("Promo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nama:");
        stringBuilder.append(realmGet$nama() != null ? realmGet$nama() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tipe:");
        stringBuilder.append(realmGet$tipe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isqty:");
        stringBuilder.append(realmGet$isqty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{min_buy:");
        stringBuilder.append(realmGet$min_buy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custNeed:");
        stringBuilder.append(realmGet$custNeed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reward:");
        stringBuilder.append(realmGet$reward());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{potongan:");
        stringBuilder.append(realmGet$potongan());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applyMultiple:");
        stringBuilder.append(realmGet$applyMultiple());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorNeed:");
        stringBuilder.append(realmGet$operatorNeed() != null ? realmGet$operatorNeed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorGets:");
        stringBuilder.append(realmGet$operatorGets() != null ? realmGet$operatorGets() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withKuota:");
        stringBuilder.append(realmGet$withKuota());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxKuota:");
        stringBuilder.append(realmGet$maxKuota());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terpakai:");
        stringBuilder.append(realmGet$terpakai());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryFromNeed:");
        // The linked category's contents are not printed, only the word "Category", which avoids
        // walking into another object's toString.
        stringBuilder.append(realmGet$categoryFromNeed() != null ? "Category" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryQtyNeed:");
        stringBuilder.append(realmGet$categoryQtyNeed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restrictCust:");
        stringBuilder.append(realmGet$restrictCust());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxCust:");
        stringBuilder.append(realmGet$maxCust());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so static helpers can reach this proxy's Realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index. This agrees with equals, which compares the
     * same three values, and it changes if the row index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. With null path and table name and row index 5, the
        // steps give 17, 527, 16337, then 31 * 16337 + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, whatever their field values. An unmanaged Promo is never equal to a proxy
     * because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a subclass or a plain Promo with identical values still
        // compares unequal.
        if (o == null || getClass() != o.getClass()) return false;

        com_cyvivik_pos_db_PromoRealmProxy aPromo = (com_cyvivik_pos_db_PromoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPromo.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPromo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table, because the same row index can appear in different
        // tables or files.
        if (proxyState.getRow$realm().getIndex() != aPromo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Backs the Shift model with a row of the "Shift" table in a Realm database: instance accessors
 * read and write that row, and static helpers describe the table schema, import JSON, copy
 * unmanaged objects in, insert rows in bulk and build detached copies. ShiftColumnInfo turns
 * column names into indices once per schema, and both the accessors and the static writers address
 * columns only through those indices. A proxy gets its Realm, row and column info from the
 * thread-local BaseRealm.objectContext, which newProxyInstance fills just before construction and
 * clears right after. The copy and insert paths share a caller-supplied cache from source object
 * to result, so a Karyawan reached from many Shifts is written once and link cycles end instead of
 * recursing.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cyvivik.pos.db.Karyawan;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;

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

public class com_cyvivik_pos_db_ShiftRealmProxy extends Shift
    implements RealmObjectProxy, com_cyvivik_pos_db_ShiftRealmProxyInterface {

    /**
     * Maps each persisted Shift field to its column index in the current schema, so accessors use
     * a number instead of a name lookup. The capacity of 18 passed to super matches the 18
     * addColumnDetails calls below. The two backlinks are registered separately and get no index
     * field, since nothing is stored for them in this table.
     */
    static final class ShiftColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the column index of the column with the same name. The value
         * is read from the schema in the constructor, or copied from another instance by copy.
         */
        long idIndex;
        long keyIndex;
        long user_idIndex;
        long startingIndex;
        long kas_awalIndex;
        long sold_itemIndex;
        long jml_trxIndex;
        long refounded_itemIndex;
        long cash_salesIndex;
        long promoIndex;
        long diskonIndex;
        long totalIndex;
        long closingIndex;
        long endingIndex;
        long end_user_idIndex;
        long syncIndex;
        long seqIndex;
        long karyawanIndex;
        /**
         * Highest column index reported by the object schema. copy passes it to OsObjectBuilder
         * together with the table.
         */
        long maxColumnIndexValue;

        /**
         * Builds the indices from a live schema. Each addColumnDetails call looks up a column by
         * name in the "Shift" object schema and returns its index. The Java field name and the
         * column name are the same string for every field here, and they must stay the same as the
         * names in createExpectedObjectSchemaInfo and in the JSON readers.
         */
        ShiftColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Shift");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.user_idIndex = addColumnDetails("user_id", "user_id", objectSchemaInfo);
            this.startingIndex = addColumnDetails("starting", "starting", objectSchemaInfo);
            this.kas_awalIndex = addColumnDetails("kas_awal", "kas_awal", objectSchemaInfo);
            this.sold_itemIndex = addColumnDetails("sold_item", "sold_item", objectSchemaInfo);
            this.jml_trxIndex = addColumnDetails("jml_trx", "jml_trx", objectSchemaInfo);
            this.refounded_itemIndex = addColumnDetails("refounded_item", "refounded_item", objectSchemaInfo);
            this.cash_salesIndex = addColumnDetails("cash_sales", "cash_sales", objectSchemaInfo);
            this.promoIndex = addColumnDetails("promo", "promo", objectSchemaInfo);
            this.diskonIndex = addColumnDetails("diskon", "diskon", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", "total", objectSchemaInfo);
            this.closingIndex = addColumnDetails("closing", "closing", objectSchemaInfo);
            this.endingIndex = addColumnDetails("ending", "ending", objectSchemaInfo);
            this.end_user_idIndex = addColumnDetails("end_user_id", "end_user_id", objectSchemaInfo);
            this.syncIndex = addColumnDetails("sync", "sync", objectSchemaInfo);
            this.seqIndex = addColumnDetails("seq", "seq", objectSchemaInfo);
            this.karyawanIndex = addColumnDetails("karyawan", "karyawan", objectSchemaInfo);
            // A backlink is declared by the class and field that link here: shiftDetails collects
            // ShiftDetail rows whose "shift" link targets this row, and sales does the same for
            // Sales rows.
            addBacklinkDetails(schemaInfo, "shiftDetails", "ShiftDetail", "shift");
            addBacklinkDetails(schemaInfo, "sales", "Sales", "shift");
            // Read only after every column has been added.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The base class takes src and the mutable flag,
         * then copy(src, this) brings over the Shift-specific indices that the base class does not
         * hold.
         */
        ShiftColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShiftColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to ShiftColumnInfo, so passing any other ColumnInfo subclass raises
         * ClassCastException. Every index field must be listed here; a field left out would stay
         * at its Java default of 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShiftColumnInfo src = (ShiftColumnInfo) rawSrc;
            final ShiftColumnInfo dst = (ShiftColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.keyIndex = src.keyIndex;
            dst.user_idIndex = src.user_idIndex;
            dst.startingIndex = src.startingIndex;
            dst.kas_awalIndex = src.kas_awalIndex;
            dst.sold_itemIndex = src.sold_itemIndex;
            dst.jml_trxIndex = src.jml_trxIndex;
            dst.refounded_itemIndex = src.refounded_itemIndex;
            dst.cash_salesIndex = src.cash_salesIndex;
            dst.promoIndex = src.promoIndex;
            dst.diskonIndex = src.diskonIndex;
            dst.totalIndex = src.totalIndex;
            dst.closingIndex = src.closingIndex;
            dst.endingIndex = src.endingIndex;
            dst.end_user_idIndex = src.end_user_idIndex;
            dst.syncIndex = src.syncIndex;
            dst.seqIndex = src.seqIndex;
            dst.karyawanIndex = src.karyawanIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared through getExpectedObjectSchemaInfo. It states
     * the schema this class is written against, not the schema of any particular open file.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and not replaced afterwards, because that method returns
     * early once proxyState exists.
     */
    private ShiftColumnInfo columnInfo;
    private ProxyState<Shift> proxyState;
    /**
     * Backlink results are built on first access by realmGet$shiftDetails and realmGet$sales, and
     * the same objects are handed out on later calls.
     */
    private RealmResults<ShiftDetail> shiftDetailsBacklinks;
    private RealmResults<Sales> salesBacklinks;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run when it
     * executes. After setConstructionFinished, setters stop treating writes as construction-time
     * defaults and write straight to the row.
     */
    com_cyvivik_pos_db_ShiftRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded-field list from the
     * thread-local object context into this proxy. A second call is ignored, so the binding made
     * at construction cannot be swapped later. The context must already hold this proxy's values
     * on the current thread, as newProxyInstance arranges before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with Shift column info; any other kind raises
        // ClassCastException here.
        this.columnInfo = (ShiftColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Shift>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values only matter to setters called while construction is still in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning Realm is still usable, then reads the column at its
     * stored index from the bound row.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Setters have two modes. While the proxy is under construction, a call is dropped unless
     * acceptDefaultValue is true, and an accepted value goes through the Table with a final true
     * argument that marks it as a default-value write. After construction the Realm is checked and
     * the value goes straight to the row. With newProxyInstance, which passes false, a setter call
     * during construction leaves the existing row untouched.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    /**
     * The key column stores a 64-bit integer that is narrowed here to int, so a stored 2147483648
     * would come back as -2147483648 under Java's narrowing rule.
     */
    @SuppressWarnings("cast")
    public int realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyIndex);
    }

    /**
     * The int is widened to long for storage, so every int value reads back unchanged.
     */
    public void realmSet$key(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.keyIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.keyIndex, value);
        }
    }

    /**
     * user_id uses the full long range, so no narrowing happens on read.
     */
    @SuppressWarnings("cast")
    public long realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.user_idIndex);
    }

    public void realmSet$user_id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.user_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.user_idIndex, value);
        }
    }

    /**
     * starting is a nullable string column, so a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$starting() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startingIndex);
    }

    /**
     * In both modes null is routed to setNull and any other value to setString.
     */
    public void realmSet$starting(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startingIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startingIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.startingIndex, value);
            }
        }
    }

    /**
     * kas_awal is a float column; a value such as 1500.25 reads back exactly, while 0.1 reads back
     * as the nearest float.
     */
    @SuppressWarnings("cast")
    public float realmGet$kas_awal() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.kas_awalIndex);
    }

    /**
     * Same two-mode pattern as realmSet$id, writing a float.
     */
    public void realmSet$kas_awal(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.kas_awalIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.kas_awalIndex, value);
        }
    }

    /**
     * sold_item is narrowed from the stored long to int, as with key.
     */
    @SuppressWarnings("cast")
    public int realmGet$sold_item() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sold_itemIndex);
    }

    public void realmSet$sold_item(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sold_itemIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sold_itemIndex, value);
        }
    }

    /**
     * jml_trx follows the same long-to-int narrowing.
     */
    @SuppressWarnings("cast")
    public int realmGet$jml_trx() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.jml_trxIndex);
    }

    public void realmSet$jml_trx(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.jml_trxIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.jml_trxIndex, value);
        }
    }

    /**
     * refounded_item follows the same long-to-int narrowing.
     */
    @SuppressWarnings("cast")
    public int realmGet$refounded_item() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.refounded_itemIndex);
    }

    public void realmSet$refounded_item(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.refounded_itemIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.refounded_itemIndex, value);
        }
    }

    /**
     * cash_sales, promo, diskon and total are all required float columns read with getFloat.
     */
    @SuppressWarnings("cast")
    public float realmGet$cash_sales() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.cash_salesIndex);
    }

    public void realmSet$cash_sales(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.cash_salesIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.cash_salesIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public float realmGet$promo() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.promoIndex);
    }

    public void realmSet$promo(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.promoIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.promoIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public float realmGet$diskon() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.diskonIndex);
    }

    public void realmSet$diskon(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.diskonIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.diskonIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public float realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalIndex);
    }

    /**
     * As in every float setter here, the value is written as given with no range check, so NaN or
     * infinity would be stored unchanged.
     */
    public void realmSet$total(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.totalIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.totalIndex, value);
        }
    }

    /**
     * closing and sync are required boolean columns, so their getters yield true or false and
     * never null.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$closing() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.closingIndex);
    }

    public void realmSet$closing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.closingIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.closingIndex, value);
        }
    }

    /**
     * ending mirrors starting: a nullable string column whose null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$ending() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endingIndex);
    }

    /**
     * In both modes null goes to setNull and anything else to setString.
     */
    public void realmSet$ending(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endingIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endingIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endingIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.endingIndex, value);
            }
        }
    }

    /**
     * end_user_id is a full long, like user_id.
     */
    @SuppressWarnings("cast")
    public long realmGet$end_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.end_user_idIndex);
    }

    public void realmSet$end_user_id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.end_user_idIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.end_user_idIndex, value);
        }
    }

    /**
     * Read the same way as closing.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$sync() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncIndex);
    }

    public void realmSet$sync(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.syncIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.syncIndex, value);
        }
    }

    /**
     * seq is narrowed from long to int, like key.
     */
    @SuppressWarnings("cast")
    public int realmGet$seq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.seqIndex);
    }

    public void realmSet$seq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.seqIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.seqIndex, value);
        }
    }

    /**
     * The link column holds a row index in the Karyawan table or is empty. An empty link returns
     * null; otherwise realm.get builds a managed Karyawan for that row with defaults refused and
     * no excluded fields, so setter calls during its construction are dropped.
     */
    public Karyawan realmGet$karyawan() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.karyawanIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Karyawan.class, proxyState.getRow$realm().getLink(columnInfo.karyawanIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to the row of value. During construction the call is dropped when defaults
     * are refused or "karyawan" is in the excluded list; createOrUpdateUsingJsonObject puts it in
     * that list when its JSON has the key and then sets the link itself after construction.
     */
    public void realmSet$karyawan(Karyawan value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("karyawan")) {
                return;
            }
            // A link stores the target's row index, which only a managed object has, so an
            // unmanaged Karyawan is first copied into the Realm. With any BaseRealm other than a
            // Realm, the cast here throws ClassCastException.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            // null clears the link instead of storing an index.
            if (value == null) {
                row.nullifyLink(columnInfo.karyawanIndex);
                return;
            }
            // The value is validated before its row index is read from its proxy state.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.karyawanIndex, row.getIndex(),
                ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
        } else {
            // After construction there is no copy step: value goes to checkValidObject as given,
            // and its row index is read through the RealmObjectProxy cast, so it must be a proxy.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.karyawanIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.karyawanIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the ShiftDetail objects whose "shift" link points at this row. The Realm and the row
     * are checked before the query is built. The result is created once and kept in
     * shiftDetailsBacklinks, so later calls return the same live RealmResults instead of building
     * a new one.
     */
    @SuppressWarnings("cast")
    public RealmResults<ShiftDetail> realmGet$shiftDetails() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (shiftDetailsBacklinks == null) {
            shiftDetailsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), ShiftDetail.class, "shift");
        }
        return shiftDetailsBacklinks;
    }

    /**
     * Same as realmGet$shiftDetails, but over Sales rows whose "shift" link points here, cached in
     * salesBacklinks.
     */
    @SuppressWarnings("cast")
    public RealmResults<Sales> realmGet$sales() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (salesBacklinks == null) {
            salesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), Sales.class, "shift");
        }
        return salesBacklinks;
    }

    /**
     * Describes the table this class expects: 18 stored properties and 2 computed ones, matching
     * the counts given to the builder. In each addPersistedProperty call the three flags mark
     * primary key, indexed and required; no property is a primary key or indexed, and only
     * starting and ending are not required, which are also the only scalar fields the JSON readers
     * let be null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Shift", 18, 2);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("key", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("user_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("starting", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("kas_awal", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("sold_item", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("jml_trx", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("refounded_item", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("cash_sales", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("promo", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("diskon", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("total", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("closing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("ending", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("end_user_id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sync", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("seq", RealmFieldType.INTEGER, false, false, true);
        // A stored link to one Karyawan row.
        builder.addPersistedLinkProperty("karyawan", RealmFieldType.OBJECT, "Karyawan");
        // Computed links store nothing in this table; they are answered from the "shift" field of
        // ShiftDetail and of Sales.
        builder.addComputedLinkProperty("shiftDetails", "ShiftDetail", "shift");
        builder.addComputedLinkProperty("sales", "Sales", "shift");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, the same object on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * New index map resolved against the given schema, which must contain a "Shift" object.
     */
    public static ShiftColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShiftColumnInfo(schemaInfo);
    }

    /**
     * Same string as ClassNameHelper.INTERNAL_CLASS_NAME and the schema name used throughout.
     */
    public static String getSimpleClassName() {
        return "Shift";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Shift";
    }

    /**
     * Creates one managed Shift row from a JSONObject and fills it from the keys present. Absent
     * keys leave the new row's initial value, and keys not listed here are ignored. A JSON null
     * for a required field throws IllegalArgumentException after createObjectInternal has already
     * created the row. The update flag is only forwarded to the nested Karyawan import; no
     * existing Shift is looked up.
     */
    @SuppressWarnings("cast")
    public static Shift createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Only "karyawan" can be excluded. When the JSON carries it, construction skips the link
        // so it is set once, from the JSON, further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("karyawan")) {
            excludeFields.add("karyawan");
        }
        // The true argument lets construction-time setter calls write, except for the fields named
        // in excludeFields.
        Shift obj = realm.createObjectInternal(Shift.class, true, excludeFields);
        // Integer fields use the JSONObject getters and are then cast; getInt or getLong on a
        // fractional number truncates it, so 3.9 becomes 3.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("key")) {
            if (json.isNull("key")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$key((int) json.getInt("key"));
            }
        }
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$user_id((long) json.getLong("user_id"));
            }
        }
        // starting accepts JSON null and stores a null cell. getString turns a non-string value
        // into its text, so 5 is stored as "5".
        if (json.has("starting")) {
            if (json.isNull("starting")) {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$starting(null);
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$starting((String) json.getString("starting"));
            }
        }
        // kas_awal and every float field below are read as double and cast to float, so 1500.25
        // stays exact while a value like 0.1 is rounded to the nearest float.
        if (json.has("kas_awal")) {
            if (json.isNull("kas_awal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'kas_awal' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$kas_awal((float) json.getDouble("kas_awal"));
            }
        }
        if (json.has("sold_item")) {
            if (json.isNull("sold_item")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sold_item' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$sold_item((int) json.getInt("sold_item"));
            }
        }
        if (json.has("jml_trx")) {
            if (json.isNull("jml_trx")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'jml_trx' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$jml_trx((int) json.getInt("jml_trx"));
            }
        }
        if (json.has("refounded_item")) {
            if (json.isNull("refounded_item")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'refounded_item' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$refounded_item((int) json.getInt("refounded_item"));
            }
        }
        if (json.has("cash_sales")) {
            if (json.isNull("cash_sales")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cash_sales' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$cash_sales((float) json.getDouble("cash_sales"));
            }
        }
        if (json.has("promo")) {
            if (json.isNull("promo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promo' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$promo((float) json.getDouble("promo"));
            }
        }
        if (json.has("diskon")) {
            if (json.isNull("diskon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diskon' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$diskon((float) json.getDouble("diskon"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$total((float) json.getDouble("total"));
            }
        }
        // getBoolean also accepts the strings "true" and "false", in any letter case.
        if (json.has("closing")) {
            if (json.isNull("closing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'closing' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$closing((boolean) json.getBoolean("closing"));
            }
        }
        if (json.has("ending")) {
            if (json.isNull("ending")) {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$ending(null);
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$ending((String) json.getString("ending"));
            }
        }
        if (json.has("end_user_id")) {
            if (json.isNull("end_user_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'end_user_id' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$end_user_id((long) json.getLong("end_user_id"));
            }
        }
        if (json.has("sync")) {
            if (json.isNull("sync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sync' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$sync((boolean) json.getBoolean("sync"));
            }
        }
        if (json.has("seq")) {
            if (json.isNull("seq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
            } else {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$seq((int) json.getInt("seq"));
            }
        }
        // A null clears the link. Otherwise the nested object is imported through the Karyawan
        // proxy with the same update flag and then linked; the Shift is fully constructed by now,
        // so realmSet$karyawan takes its non-construction path.
        if (json.has("karyawan")) {
            if (json.isNull("karyawan")) {
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$karyawan(null);
            } else {
                Karyawan karyawanObj = com_cyvivik_pos_db_KaryawanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("karyawan"), update);
                ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$karyawan(karyawanObj);
            }
        }
        // The returned object is managed and holds every key applied above.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged Shift and copies it into the Realm
     * only after the closing brace. A required field given as null throws before anything of this
     * Shift reaches the Realm. Unknown names are skipped with their values, and when a name
     * repeats, the later value replaces the earlier one on the unmanaged object.
     */
    @SuppressWarnings("cast")
    public static Shift createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged object; nothing is written to the Realm until copyToRealm at the end.
        Shift obj = new Shift();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Consumes the null token before throwing, so the reader is left just past this
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("key")) {
                // nextInt throws NumberFormatException for a value such as 3.5 that is not exactly
                // an int; nextLong behaves the same for long fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$key((int) reader.nextInt());
                }
            } else if (name.equals("user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'user_id' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$user_id((long) reader.nextLong());
                }
            } else if (name.equals("starting")) {
                // JSON null is allowed for starting and becomes a null field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$starting(null);
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$starting((String) reader.nextString());
                }
            } else if (name.equals("kas_awal")) {
                // nextDouble is narrowed to float for kas_awal and each float field after it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'kas_awal' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$kas_awal((float) reader.nextDouble());
                }
            } else if (name.equals("sold_item")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sold_item' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$sold_item((int) reader.nextInt());
                }
            } else if (name.equals("jml_trx")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'jml_trx' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$jml_trx((int) reader.nextInt());
                }
            } else if (name.equals("refounded_item")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'refounded_item' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$refounded_item((int) reader.nextInt());
                }
            } else if (name.equals("cash_sales")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cash_sales' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$cash_sales((float) reader.nextDouble());
                }
            } else if (name.equals("promo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promo' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$promo((float) reader.nextDouble());
                }
            } else if (name.equals("diskon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diskon' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$diskon((float) reader.nextDouble());
                }
            } else if (name.equals("total")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$total((float) reader.nextDouble());
                }
            } else if (name.equals("closing")) {
                // nextBoolean needs a JSON boolean token; a quoted "true" is a string token and is
                // not accepted here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'closing' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$closing((boolean) reader.nextBoolean());
                }
            } else if (name.equals("ending")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$ending(null);
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$ending((String) reader.nextString());
                }
            } else if (name.equals("end_user_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'end_user_id' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$end_user_id((long) reader.nextLong());
                }
            } else if (name.equals("sync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sync' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$sync((boolean) reader.nextBoolean());
                }
            } else if (name.equals("seq")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'seq' to null.");
                } else {
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$seq((int) reader.nextInt());
                }
            } else if (name.equals("karyawan")) {
                // A null clears the link; otherwise the Karyawan proxy reads the nested object
                // from this same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$karyawan(null);
                } else {
                    Karyawan karyawanObj = com_cyvivik_pos_db_KaryawanRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_cyvivik_pos_db_ShiftRealmProxyInterface) obj).realmSet$karyawan(karyawanObj);
                }
            } else {
                // Names not in the model are skipped along with their whole value, whether nested
                // or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm also copies the Karyawan held in obj; as with any copyToRealm call, a write
        // transaction must be open.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The thread-local context is filled first because
     * realm$injectObjectContext reads it during construction, and it is cleared afterwards so the
     * next proxy built on this thread does not pick up this row.
     */
    private static com_cyvivik_pos_db_ShiftRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Shift.class), false, Collections.<String> emptyList());
        com_cyvivik_pos_db_ShiftRealmProxy obj = new com_cyvivik_pos_db_ShiftRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Shift for object in realm. A proxy whose Realm runs on another thread is
     * rejected with IllegalArgumentException, and one already in a Realm with the same path is
     * returned as is. Anything else, including a proxy from a Realm file at another path, is taken
     * from cache if present or otherwise copied field by field through copy.
     */
    public static Shift copyOrUpdate(Realm realm, ShiftColumnInfo columnInfo, Shift object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            final BaseRealm innerContext = objProxy.realmGet$proxyState().getRealm$realm();
            if (innerContext != null) {
                // Checked before the path, so a proxy from another thread is rejected even when
                // its path matches.
                if (innerContext.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A matching path means the object already lives in this Realm file, so no copy is
                // made.
                if (innerContext.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Reuse keeps one copy per source object within one copy operation, so shared or cyclic
        // references do not produce duplicates.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Shift) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies newObject's fields into a new row and returns the proxy for it. Scalar fields are
     * collected in an OsObjectBuilder and written in one createNewObject call, and the link is set
     * afterwards on the proxy. The cache is checked here as well, so a direct call also reuses an
     * existing copy.
     */
    public static Shift copy(Realm realm, ShiftColumnInfo columnInfo, Shift newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Shift) cachedRealmObject;
        }

        // Reads go through the interface, so the same code serves a plain Shift and a proxy from
        // another Realm file.
        com_cyvivik_pos_db_ShiftRealmProxyInterface realmObjectSource = (com_cyvivik_pos_db_ShiftRealmProxyInterface) newObject;

        Table table = realm.getTable(Shift.class);
        // maxColumnIndexValue and the import flags come from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.keyIndex, realmObjectSource.realmGet$key());
        builder.addInteger(columnInfo.user_idIndex, realmObjectSource.realmGet$user_id());
        builder.addString(columnInfo.startingIndex, realmObjectSource.realmGet$starting());
        builder.addFloat(columnInfo.kas_awalIndex, realmObjectSource.realmGet$kas_awal());
        builder.addInteger(columnInfo.sold_itemIndex, realmObjectSource.realmGet$sold_item());
        builder.addInteger(columnInfo.jml_trxIndex, realmObjectSource.realmGet$jml_trx());
        builder.addInteger(columnInfo.refounded_itemIndex, realmObjectSource.realmGet$refounded_item());
        builder.addFloat(columnInfo.cash_salesIndex, realmObjectSource.realmGet$cash_sales());
        builder.addFloat(columnInfo.promoIndex, realmObjectSource.realmGet$promo());
        builder.addFloat(columnInfo.diskonIndex, realmObjectSource.realmGet$diskon());
        builder.addFloat(columnInfo.totalIndex, realmObjectSource.realmGet$total());
        builder.addBoolean(columnInfo.closingIndex, realmObjectSource.realmGet$closing());
        builder.addString(columnInfo.endingIndex, realmObjectSource.realmGet$ending());
        builder.addInteger(columnInfo.end_user_idIndex, realmObjectSource.realmGet$end_user_id());
        builder.addBoolean(columnInfo.syncIndex, realmObjectSource.realmGet$sync());
        builder.addInteger(columnInfo.seqIndex, realmObjectSource.realmGet$seq());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is made from the row just created, with defaults refused, so building it does
        // not overwrite the values just written.
        com_cyvivik_pos_db_ShiftRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Registered before the link is followed, so a chain of links that leads back to newObject
        // finds this copy in the cache instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        Karyawan karyawanObj = realmObjectSource.realmGet$karyawan();
        // A null source link is written as an explicit null.
        if (karyawanObj == null) {
            realmObjectCopy.realmSet$karyawan(null);
        } else {
            // A Karyawan already copied in this operation is linked directly; otherwise
            // copyOrUpdate copies it, or returns it unchanged if it already lives in this Realm,
            // using the same update flag, cache and flags.
            Karyawan cachekaryawan = (Karyawan) cache.get(karyawanObj);
            if (cachekaryawan != null) {
                realmObjectCopy.realmSet$karyawan(cachekaryawan);
            } else {
                realmObjectCopy.realmSet$karyawan(com_cyvivik_pos_db_KaryawanRealmProxy.copyOrUpdate(realm, (com_cyvivik_pos_db_KaryawanRealmProxy.KaryawanColumnInfo) realm.getSchema().getColumnInfo(Karyawan.class), karyawanObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls without building a proxy, and returns
     * the row index. An object already managed by a Realm at the same path is not written again;
     * its existing row index is returned. Null strings are skipped, leaving the new row's initial
     * value, and a null Karyawan leaves the link unset. The trailing false on each call marks an
     * ordinary, non-default write.
     */
    public static long insert(Realm realm, Shift object, Map<RealmModel,Long> cache) {
        // Managed objects of this Realm are not rewritten; the check compares file paths, not
        // Realm instances.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Shift.class);
        long tableNativePtr = table.getNativePtr();
        ShiftColumnInfo columnInfo = (ShiftColumnInfo) realm.getSchema().getColumnInfo(Shift.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the link is written, so other inserts sharing this cache map this object
        // to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.keyIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$key(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$user_id(), false);
        String realmGet$starting = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$starting();
        if (realmGet$starting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startingIndex, rowIndex, realmGet$starting, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.kas_awalIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$kas_awal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sold_itemIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$sold_item(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jml_trxIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$jml_trx(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refounded_itemIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$refounded_item(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.cash_salesIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$cash_sales(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.promoIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$promo(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.diskonIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$diskon(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.totalIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$total(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.closingIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$closing(), false);
        String realmGet$ending = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$ending();
        if (realmGet$ending != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endingIndex, rowIndex, realmGet$ending, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.end_user_idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$end_user_id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$sync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$seq(), false);

        Karyawan karyawanObj = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$karyawan();
        if (karyawanObj != null) {
            // A Karyawan already written under this cache is linked by its known row index, so one
            // shared by many Shifts is inserted once; otherwise the Karyawan proxy inserts it and
            // returns its row index.
            Long cachekaryawan = cache.get(karyawanObj);
            if (cachekaryawan == null) {
                cachekaryawan = com_cyvivik_pos_db_KaryawanRealmProxy.insert(realm, karyawanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.karyawanIndex, rowIndex, cachekaryawan, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert that looks up the table, its native pointer and the column info once for
     * the whole iterator. Each element is cast to Shift, so another model type throws
     * ClassCastException. Objects already in cache, including repeats within the iterator, are
     * skipped, and objects managed by a Realm at the same path are only recorded with their row
     * index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Shift.class);
        long tableNativePtr = table.getNativePtr();
        ShiftColumnInfo columnInfo = (ShiftColumnInfo) realm.getSchema().getColumnInfo(Shift.class);
        Shift object = null;
        while (objects.hasNext()) {
            object = (Shift) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so later links to this object resolve to its existing row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The per-object steps match the single insert, including skipped null strings and
                // an unset link for a null Karyawan.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.keyIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$key(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$user_id(), false);
                String realmGet$starting = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$starting();
                if (realmGet$starting != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startingIndex, rowIndex, realmGet$starting, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.kas_awalIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$kas_awal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sold_itemIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$sold_item(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jml_trxIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$jml_trx(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.refounded_itemIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$refounded_item(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.cash_salesIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$cash_sales(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.promoIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$promo(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.diskonIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$diskon(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$total(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.closingIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$closing(), false);
                String realmGet$ending = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$ending();
                if (realmGet$ending != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endingIndex, rowIndex, realmGet$ending, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.end_user_idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$end_user_id(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.syncIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$sync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$seq(), false);

                Karyawan karyawanObj = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$karyawan();
                if (karyawanObj != null) {
                    Long cachekaryawan = cache.get(karyawanObj);
                    if (cachekaryawan == null) {
                        cachekaryawan = com_cyvivik_pos_db_KaryawanRealmProxy.insert(realm, karyawanObj, cache);
                    }
                    table.setLink(columnInfo.karyawanIndex, rowIndex, cachekaryawan, false);
                }
            }
        }
    }

    /**
     * Like insert, except that every column is written: null strings become explicit nulls and a
     * null Karyawan clears the link. The Shift schema has no primary key and no existing row is
     * searched for, so apart from the managed case each call creates a new row. Nested Karyawan
     * objects go through the Karyawan proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Shift object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Shift.class);
        long tableNativePtr = table.getNativePtr();
        ShiftColumnInfo columnInfo = (ShiftColumnInfo) realm.getSchema().getColumnInfo(Shift.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.keyIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$key(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$user_id(), false);
        String realmGet$starting = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$starting();
        if (realmGet$starting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startingIndex, rowIndex, realmGet$starting, false);
        } else {
            // Written as an explicit null rather than skipped, so the column holds null whatever
            // the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.startingIndex, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.kas_awalIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$kas_awal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sold_itemIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$sold_item(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.jml_trxIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$jml_trx(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.refounded_itemIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$refounded_item(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.cash_salesIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$cash_sales(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.promoIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$promo(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.diskonIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$diskon(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.totalIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$total(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.closingIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$closing(), false);
        String realmGet$ending = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$ending();
        if (realmGet$ending != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endingIndex, rowIndex, realmGet$ending, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endingIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.end_user_idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$end_user_id(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$sync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$seq(), false);

        Karyawan karyawanObj = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$karyawan();
        if (karyawanObj != null) {
            Long cachekaryawan = cache.get(karyawanObj);
            if (cachekaryawan == null) {
                cachekaryawan = com_cyvivik_pos_db_KaryawanRealmProxy.insertOrUpdate(realm, karyawanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.karyawanIndex, rowIndex, cachekaryawan, false);
        } else {
            // The link is cleared explicitly, matching the explicit nulls written for the strings.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.karyawanIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; caching, skipping and same-Realm handling match the bulk
     * insert, and the per-object writes match the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Shift.class);
        long tableNativePtr = table.getNativePtr();
        ShiftColumnInfo columnInfo = (ShiftColumnInfo) realm.getSchema().getColumnInfo(Shift.class);
        Shift object = null;
        while (objects.hasNext()) {
            object = (Shift) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.keyIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$key(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.user_idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$user_id(), false);
                String realmGet$starting = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$starting();
                if (realmGet$starting != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startingIndex, rowIndex, realmGet$starting, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startingIndex, rowIndex, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.kas_awalIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$kas_awal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sold_itemIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$sold_item(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.jml_trxIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$jml_trx(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.refounded_itemIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$refounded_item(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.cash_salesIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$cash_sales(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.promoIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$promo(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.diskonIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$diskon(), false);
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$total(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.closingIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$closing(), false);
                String realmGet$ending = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$ending();
                if (realmGet$ending != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endingIndex, rowIndex, realmGet$ending, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endingIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.end_user_idIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$end_user_id(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.syncIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$sync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.seqIndex, rowIndex, ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$seq(), false);

                Karyawan karyawanObj = ((com_cyvivik_pos_db_ShiftRealmProxyInterface)object).realmGet$karyawan();
                if (karyawanObj != null) {
                    Long cachekaryawan = cache.get(karyawanObj);
                    if (cachekaryawan == null) {
                        cachekaryawan = com_cyvivik_pos_db_KaryawanRealmProxy.insertOrUpdate(realm, karyawanObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.karyawanIndex, rowIndex, cachekaryawan, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.karyawanIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Shift, following links up to maxDepth levels, and
     * returns null when realmObject is null or currentDepth is past maxDepth. The cache records
     * each copy with the smallest depth it was filled at: a revisit at the same or a greater depth
     * returns the cached copy, while a revisit at a smaller depth refills it so its link reaches
     * further. For example, a Shift first reached at depth 2 and later at depth 1 is refilled on
     * the second visit, and its Karyawan is then requested at depth 2 instead of 3.
     */
    public static Shift createDetachedCopy(Shift realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Shift unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Shift();
            // Cached before the fields are filled, so a link cycle leading back to this Shift
            // returns this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Shift)cachedObject.object;
            }
            unmanagedObject = (Shift)cachedObject.object;
            // The cached copy is kept and refilled, so references to it already handed out still
            // point at the same object.
            cachedObject.minDepth = currentDepth;
        }
        com_cyvivik_pos_db_ShiftRealmProxyInterface unmanagedCopy = (com_cyvivik_pos_db_ShiftRealmProxyInterface) unmanagedObject;
        com_cyvivik_pos_db_ShiftRealmProxyInterface realmSource = (com_cyvivik_pos_db_ShiftRealmProxyInterface) realmObject;
        // Scalar fields are copied one by one from the managed source to the unmanaged copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());
        unmanagedCopy.realmSet$starting(realmSource.realmGet$starting());
        unmanagedCopy.realmSet$kas_awal(realmSource.realmGet$kas_awal());
        unmanagedCopy.realmSet$sold_item(realmSource.realmGet$sold_item());
        unmanagedCopy.realmSet$jml_trx(realmSource.realmGet$jml_trx());
        unmanagedCopy.realmSet$refounded_item(realmSource.realmGet$refounded_item());
        unmanagedCopy.realmSet$cash_sales(realmSource.realmGet$cash_sales());
        unmanagedCopy.realmSet$promo(realmSource.realmGet$promo());
        unmanagedCopy.realmSet$diskon(realmSource.realmGet$diskon());
        unmanagedCopy.realmSet$total(realmSource.realmGet$total());
        unmanagedCopy.realmSet$closing(realmSource.realmGet$closing());
        unmanagedCopy.realmSet$ending(realmSource.realmGet$ending());
        unmanagedCopy.realmSet$end_user_id(realmSource.realmGet$end_user_id());
        unmanagedCopy.realmSet$sync(realmSource.realmGet$sync());
        unmanagedCopy.realmSet$seq(realmSource.realmGet$seq());

        // Deep copy of karyawan
        unmanagedCopy.realmSet$karyawan(com_cyvivik_pos_db_KaryawanRealmProxy.createDetachedCopy(realmSource.realmGet$karyawan(), currentDepth + 1, maxDepth, cache));

        // The result is unmanaged, so later changes to it do not reach the Realm unless it is
        // copied back in.
        return unmanagedObject;
    }

    /**
     * Reads every field through the getters, so an invalid object, one deleted or in a closed
     * Realm, yields "Invalid object" instead. Null strings print as null, and the Karyawan link
     * prints only as "Karyawan" or "null", so the output never descends into linked objects. A
     * result begins like Shift = proxy[{id:7},{key:1}, and the last entry is the karyawan one.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Shift = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{starting:");
        stringBuilder.append(realmGet$starting() != null ? realmGet$starting() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kas_awal:");
        stringBuilder.append(realmGet$kas_awal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sold_item:");
        stringBuilder.append(realmGet$sold_item());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jml_trx:");
        stringBuilder.append(realmGet$jml_trx());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refounded_item:");
        stringBuilder.append(realmGet$refounded_item());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cash_sales:");
        stringBuilder.append(realmGet$cash_sales());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promo:");
        stringBuilder.append(realmGet$promo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diskon:");
        stringBuilder.append(realmGet$diskon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closing:");
        stringBuilder.append(realmGet$closing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ending:");
        stringBuilder.append(realmGet$ending() != null ? realmGet$ending() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end_user_id:");
        stringBuilder.append(realmGet$end_user_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sync:");
        stringBuilder.append(realmGet$sync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seq:");
        stringBuilder.append(realmGet$seq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{karyawan:");
        stringBuilder.append(realmGet$karyawan() != null ? "Karyawan" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * This is how other code reaches the Realm and row behind a proxy, as realmSet$karyawan does
     * for its value.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its contents: Realm path, table name and row index, combined
     * with the usual 17 and 31 scheme. The row index is folded to an int by XOR of its high and
     * low halves, so index 5 contributes 5; two proxies of the same row give the same hash even if
     * its field values change in between.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in a Realm at the
     * same path; field values are not compared. The exact-class check means a plain Shift never
     * equals a proxy, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_cyvivik_pos_db_ShiftRealmProxy aShift = (com_cyvivik_pos_db_ShiftRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aShift.proxyState.getRealm$realm().getPath();
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShift.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aShift.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

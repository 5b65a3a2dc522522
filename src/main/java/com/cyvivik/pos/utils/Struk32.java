/*
 * Builds plain-text printouts and returns them as strings: a sales receipt, an item-only copy of a
 * sale, and a shift recap. Each method creates its own StrLayout of 32 and a StringBuilder. It
 * then writes the same header (a fixed shop name plus the outlet name, address and phone read from
 * SettingSession), and appends rows from getKiwoTengen with separators from garis. The cashier
 * name comes from SettingSession.getUsers, not from the sale or shift, so the session must hold an
 * outlet and a user before any call. Nothing is printed here, and every result ends with two
 * newlines.
 */
package com.cyvivik.pos.utils;

import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.model.SettingModel;

/**
 * Has no fields, so calls share no state other than what they read from SettingSession.
 */
public class Struk32 {

    /**
     * Builds the full receipt. It writes the header, date and time, an optional customer, the
     * cashier and the sales type. Each item gets a name line and a quantity/subtotal row, followed
     * by the payment totals, a footer and, for a member, a loyalty block. The sale's item list,
     * sales type and payment method must be non-null.
     */
    public static String cetak(Sales sales) {
        StrLayout s = new StrLayout(32);
        StringBuilder builder = new StringBuilder();
        builder.append(s.getCenter("Kedai Senja"));
        builder.append(s.getCenter(SettingSession.getOutlet().getNama()));
        builder.append(s.getCenter(SettingSession.getOutlet().getAlamat()));
        builder.append(s.getCenter(SettingSession.getOutlet().getPhone()));
        builder.append(s.garis());
        builder.append(s.getCenter("#" + sales.getKode()));
        builder.append(s.garis());
        builder.append("\n");

        builder.append(s.getKiwoTengen(Tools.getDateTrx(sales.getDate()), Tools.getTimeTrx(sales.getDate())));
        
        if (sales.getCustomer() != null) {
            builder.append(s.getKiwoTengen("Customer", sales.getCustomer().getNama()));
        }

        builder.append(s.getKiwoTengen("Kasir", SettingSession.getUsers().getNama()));
        builder.append(s.getKiwoTengen("Sales Type", sales.getSalesType().getNama()));
        builder.append(s.garis());

        // total sums every item's sub. off_sub sums discount amounts, but only from items that
        // carry a discount and no promo.
        float total = 0;
        float off_sub = 0;

        for (SalesItem item : sales.getSalesItems()) {
            String item_disc;

            // When an item has both a discount and a promo, it falls to the empty case: neither is
            // named and nothing is added to off_sub.
            if (item.getDiskon() != null && item.getPromo() == null) {
                item_disc = new StringBuilder(" - ").append(item.getDiskon().getNama()).toString();
                // isAmount picks the suffix form: a plain bracketed potongan, or the same value
                // followed by "%".
                if (item.getDiskon().isAmount()) {
                    item_disc += " (" + Tools.rupiah(String.valueOf(item.getDiskon().getPotongan())) + ")";
                } else {
                    item_disc += " (" + Tools.rupiah(String.valueOf(item.getDiskon().getPotongan())) + "%)";
                }

                off_sub += item.getDiskonAmount();
            } else if (item.getPromo() != null && item.getDiskon() == null) {
                // Without a plain discount, a promo is shown next to the item name instead
                item_disc = " - " + item.getPromo().getNama();
                // The promo's potongan is appended only when its reward equals 52; any other
                // reward shows just the promo name.
                if (item.getPromo().getReward() == 52) {
                    if (item.getPromo().isAmount()) {
                        item_disc += " (" + Tools.rupiah(String.valueOf(item.getPromo().getPotongan())) + ")";
                    } else {
                        item_disc += " (" + Tools.rupiah(String.valueOf(item.getPromo().getPotongan())) + "%)";
                    }
                }
            } else {
                item_disc = "";
            }

            // Custom 1 prints the product name, 3 the promo name and 2 a fixed label. Any other
            // value writes no name line, but the quantity row below is still printed.
            if (item.getCustom() == 1) {
                builder.append(item.getProduct().getNama() + item_disc + "\n");
            } else if (item.getCustom() == 3) {
                builder.append(item.getPromo().getNama() + item_disc + "\n");
            } else if (item.getCustom() == 2) {
                builder.append("Custom Amount\n");
            }

            // For example, qty 2 with sub 30000 puts "x" plus the formatted 2 on the left and the
            // formatted 30000 on the right.
            builder.append(s.getKiwoTengen("x" + Tools.rupiah(String.valueOf(item.getQty())), Tools.rupiah(String.valueOf(item.getSub()))));
            total += item.getSub();
        }

        builder.append(s.getKiwoTengen("Subtotal", Tools.rupiah(String.valueOf(total))));
        // The Diskon and Total rows appear only when off_sub is positive, and Total shows the
        // stored sales.getTotal rather than a computed value. For example, items of 20000 and
        // 15000 with a 5000 discount print Subtotal 35000, Diskon 5000, then the stored total. A
        // sale with no plain discount shows no Total row.
        if (off_sub > 0) {
            builder.append(s.getKiwoTengen("Diskon", Tools.rupiah(String.valueOf(off_sub))));
            builder.append(s.garis());
            
            builder.append(s.getKiwoTengen("Total", Tools.rupiah(String.valueOf(sales.getTotal()))));
        }
        
        // The payment method's name labels the cash amount, and the change follows after a
        // separator.
        builder.append(s.getKiwoTengen(sales.getPaymentMethod().getNama(), Tools.rupiah(String.valueOf(sales.getCash()))));
        builder.append(s.garis());
        builder.append(s.getKiwoTengen("Kembalian", Tools.rupiah(String.valueOf(sales.getChange()))));
        
        builder.append(s.garis());

        // With a receipt setting present, each entry prints a "caption:" line only if the caption
        // is non-empty, then its value; with none, the fixed footer lines are used instead.
        SettingModel setting_struk = SettingSession.getStruk();
        if (setting_struk != null) {
            for (SettingModel.DataBean s_struk : setting_struk.getData()) {
                if (!s_struk.getCaption().isEmpty()) {
                    builder.append(s_struk.getCaption() + ":\n");
                }
                builder.append(s_struk.getValue() + "\n");
            }
        } else {
            builder.append("Saran & Kritik:\n");
            builder.append("0812000000 (WA & Text Only)");
            builder.append("\n\nSales Include PBI\n");
        }
        
        builder.append(s.garis());

        // The loyalty block, like the Customer row, appears only when the sale has a customer.
        if (sales.getCustomer() != null) {
            builder.append("Loyalty Program:\n");
            builder.append(s.getKiwoTengen("Member Since", Tools.getDateTrx(sales.getCustomer().getDate())));
            builder.append(s.getKiwoTengen("Member Number", "+62" + sales.getCustomer().getPhone()));
            builder.append(s.getKiwoTengen("Email", sales.getCustomer().getEmail()));

            builder.append("\nLoyalty Points:\n");
            // Current Balance is point_actual minus the points earned on this sale. With 120
            // actual and 20 earned it shows 100, while Closing Balance shows 120.
            builder.append(s.getKiwoTengen("  Current Balance", Tools.rupiah(String.valueOf(sales.getCustomer().getPoint_actual() - sales.getPoint()))));
            builder.append(s.getKiwoTengen("  New Earned Points", Tools.rupiah(String.valueOf((sales.getPoint())))));
            builder.append(s.getKiwoTengen("  Redeemed in Purchase", Tools.rupiah(String.valueOf(sales.getRedeemPoint()))));
            builder.append(s.getKiwoTengen("  Closing Balance", Tools.rupiah(String.valueOf(sales.getCustomer().getPoint_actual()))));
        }
        
        builder.append("\n\n");

        return builder.toString();
    }

    /**
     * Builds an item-only copy of a sale. The header matches cetak but has no customer row. Items
     * follow the same custom-based name rule, without discount text, and each shows its quantity
     * with an empty right side. There are no prices, totals, payment rows or footer.
     */
    public static String printCo(Sales sales) {
        StrLayout s = new StrLayout(32);
        StringBuilder builder = new StringBuilder();
        builder.append(s.getCenter("Kedai Senja"));
        builder.append(s.getCenter(SettingSession.getOutlet().getNama()));
        builder.append(s.getCenter(SettingSession.getOutlet().getAlamat()));
        builder.append(s.getCenter(SettingSession.getOutlet().getPhone()));
        builder.append(s.garis());
        builder.append(s.getCenter("#" + sales.getKode()));
        builder.append(s.garis());
        builder.append("\n");

        builder.append(s.getKiwoTengen(Tools.getDateTrx(sales.getDate()), Tools.getTimeTrx(sales.getDate())));

        builder.append(s.getKiwoTengen("Kasir", SettingSession.getUsers().getNama()));
        builder.append(s.getKiwoTengen("Sales Type", sales.getSalesType().getNama()));

        builder.append(s.garis());

        for (SalesItem item : sales.getSalesItems()) {

            if (item.getCustom() == 1) {
                builder.append(item.getProduct().getNama() + "\n");
            } else if (item.getCustom() == 3) {
                builder.append(item.getPromo().getNama() + "\n");
            } else if (item.getCustom() == 2) {
                builder.append("Custom Amount\n");
            }
            builder.append(s.getKiwoTengen("x" + Tools.rupiah(String.valueOf(item.getQty())), ""));
        }

        builder.append("\n\n");

        return builder.toString();
    }
    
    /**
     * Builds a shift recap: the header, the user, start and end times, transaction and item
     * counts, starting cash, one row per payment method and a signed subtotal.
     */
    public static String rekapShift(Shift shift) {
        StrLayout s = new StrLayout(32);
        StringBuilder builder = new StringBuilder();
        builder.append(s.getCenter("Kedai Senja"));
        builder.append(s.getCenter(SettingSession.getOutlet().getNama()));
        builder.append(s.getCenter(SettingSession.getOutlet().getAlamat()));
        builder.append(s.getCenter(SettingSession.getOutlet().getPhone()));
        
        builder.append(s.garis());
        builder.append(s.getCenter("Rekap Shift"));
        builder.append(s.garis());
        builder.append("\n");
        
        builder.append(s.getKiwoTengen("Nama", SettingSession.getUsers().getNama()));
        // A null start or end is replaced by an empty string before formatting, so an open shift
        // still prints a Selesai row.
        builder.append(s.getKiwoTengen("Mulai", Tools.getDateTimeTrx(shift.getStarting() != null ? shift.getStarting() : "")));
        builder.append(s.getKiwoTengen("Selesai", Tools.getDateTimeTrx(shift.getEnding() != null ? shift.getEnding() : "")));
        // Counts are passed through Tools.rupiah just like money amounts.
        builder.append(s.getKiwoTengen("Jml. Transaksi", Tools.rupiah(String.valueOf(shift.getJml_trx()))));
        builder.append(s.getKiwoTengen("Terjual", Tools.rupiah(String.valueOf(shift.getSold_item()))));
        builder.append(s.getKiwoTengen("Refund Item", Tools.rupiah(String.valueOf(shift.getRefounded_item()))));
        
        builder.append(s.garis());
        builder.append(s.getKiwoTengen("Starting Cash", Tools.rupiah(String.valueOf(shift.getKas_awal()))));
        builder.append(s.garis());
        
        float total = 0;
        // Subtotal is the starting cash plus the totals of methods marked isplus, less all others,
        // as in the Epson recap. For example, 75000 starting, cash 39500 and a cash out of 5000
        // give 109500.
        for(ShiftDetail d : shift.getShiftDetails()) {
            // Each method's total is printed unsigned, even when the next line subtracts it.
            builder.append(s.getKiwoTengen(d.getPaymentMethod().getNama(), Tools.rupiah(String.valueOf(d.getTotal()))));
            total += d.getPaymentMethod().isIsplus() ? d.getTotal() : -d.getTotal();
        }
        
        // Starting cash is added once, after the loop has netted every payment method.
        float subtotal = shift.getKas_awal() + total;
        builder.append(s.garis());
        builder.append(s.getKiwoTengen("Subtotal", Tools.rupiah(String.valueOf(subtotal))));
        builder.append(s.garis());
        
        builder.append("\n\n");
        return builder.toString();
    }

}

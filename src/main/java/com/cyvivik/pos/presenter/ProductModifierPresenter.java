/*
 * Builds the option groups shown when a product is picked, priced for a chosen sales type, from
 * locally stored Realm data with no network call. The first group holds the product's variants.
 * One group follows for each of the product's modifier groups, holding the products linked to its
 * items. A price starts at the stored default and is replaced by a ProductPrice row when the
 * product uses multiple prices and a row matches. The finished list goes to the view in a single
 * onLoadProductModifier call on the calling thread.
 */
package com.cyvivik.pos.presenter;

import android.util.Log;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.ProductModifierGroup;
import com.cyvivik.pos.db.ProductModifierItem;
import com.cyvivik.pos.db.ProductPrice;
import com.cyvivik.pos.db.ProductVariant;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.listener.ProductModifierListener;
import com.cyvivik.pos.model.CustomProductModifierModel;

import java.util.ArrayList;
import java.util.List;

public class ProductModifierPresenter extends BasePresenter<ProductModifierListener> {
    public ProductModifierPresenter(ProductModifierListener listener) {
        super.attachView(listener);
    }

    /**
     * product_id must match a stored Product, because the result is used without a null check. If
     * sales_type_id matches nothing, type is null and every item keeps its default price.
     */
    public void show(long product_id,long sales_type_id){
        Product product = realm.where(Product.class).equalTo("id",product_id)
                .findFirst();
        SalesType type  = realm.where(SalesType.class).equalTo("id",sales_type_id)
                .findFirst();

        List<CustomProductModifierModel> customProductModifierModels = new ArrayList<>();

        List<CustomProductModifierModel.CustomProductItemModel> customProductItemModels = new ArrayList<>();
        for (ProductVariant productVariant : product.getProductVariants())
        {
            // A matching ProductPrice must agree on both sales type and variant size. The loop
            // does not break, so the last match in the list wins. For example, a variant priced
            // 20000 with a row for sales type 2 and the same size at 22000 is listed at 22000 when
            // sales_type_id is 2.
            float harga = productVariant.getHarga();
            if(product.isMultiple_price()){
                for (ProductPrice productPrice : product.getProductPrices())
                {
                    if(type!=null){
                        if(type.getId()==productPrice.getSalesType().getId() && productPrice.getVariantSize().getId()== productVariant.getVariantSize().getId()){
                            harga = productPrice.getHarga();
                        }
                    }
                }
            }
            // Each variant item is keyed by the variant id and labelled with its size name. Its
            // final constructor argument is always false.
            CustomProductModifierModel.CustomProductItemModel p = new CustomProductModifierModel.CustomProductItemModel(productVariant.getId(),productVariant.getVariantSize().getNama(),harga,false);
            Log.d("VARIANT",productVariant.getId() +","+productVariant.getVariantSize().getNama());
            customProductItemModels.add(p);
        }
        // The variant group always comes first, built with fixed constructor values and 7 in its
        // second position; modifier groups pass 6 there. It is added even when the product has no
        // variants, and then holds an empty item list.
        customProductModifierModels.add(new CustomProductModifierModel(1,7,"Variant Product","",1,1,0,customProductItemModels));

        for (ProductModifierGroup productModifierGroup : product.getProductModifierGroups())
        {
            Log.d("Modifier Group",productModifierGroup.getId()+"");

            List<CustomProductModifierModel.CustomProductItemModel> customProductItemModelList = new ArrayList<>();
            for (ProductModifierItem productModifierItem : productModifierGroup.getProductModifierItems())
            {

                Log.d("Modifier",productModifierItem.getId()+"");
                // Modifier items with no linked product are skipped. The listed id, name and price
                // come from the linked product, not from the modifier item.
                if(productModifierItem.getProduct()!=null){
                    float harga = productModifierItem.getProduct().getHarga();
                    if(productModifierItem.getProduct().isMultiple_price()){
                        for (ProductPrice productPrice : productModifierItem.getProduct().getProductPrices())
                        {
                            if(type!=null){
                                // Unlike the variant prices, this match checks only the sales
                                // type. If several rows match, the last one wins.
                                if(type.getId()==productPrice.getSalesType().getId()){
                                    harga = productPrice.getHarga();
                                }
                            }
                        }
                    }
                    CustomProductModifierModel.CustomProductItemModel c = new CustomProductModifierModel.CustomProductItemModel(productModifierItem.getProduct().getId(),productModifierItem.getProduct().getNama(),harga,false);
                    customProductItemModelList.add(c);
                }
            }
            // The group takes its id from the product's group link, while its name, description
            // and selection minimum and maximum come from the ModifierGroup. A group whose items
            // all lack a product is still added, with an empty list.
            customProductModifierModels.add(
                    new CustomProductModifierModel(productModifierGroup.getId(),6,productModifierGroup.getModifierGroup().getNama(),productModifierGroup.getModifierGroup().getKet(),productModifierGroup.getModifierGroup().getSelectMin(),productModifierGroup.getModifierGroup().getSelectMax(),0,customProductItemModelList)
            );
        }
        view.onLoadProductModifier(customProductModifierModels);
    }
}

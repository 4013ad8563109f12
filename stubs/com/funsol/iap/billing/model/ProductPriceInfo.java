// Stand-in for the com.funsol.iap in-app-purchase library, which is not served here; it answers
// unpaid: no purchases, nothing premium. A product's price as the app reads it: plain fields that
// the app's own code fills from the product details that it has; none are filled here.
package com.funsol.iap.billing.model;

public class ProductPriceInfo {
    private String title = "";
    private String type = "";
    private String productId = "";
    private String basePlanId = "";
    private String offerId = "";
    private String price = "";
    private long priceMicro = 0L;
    private String currencyCode = "";
    private String duration = "";

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getBasePlanId() { return basePlanId; }
    public void setBasePlanId(String basePlanId) { this.basePlanId = basePlanId; }
    public String getOfferId() { return offerId; }
    public void setOfferId(String offerId) { this.offerId = offerId; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public long getPriceMicro() { return priceMicro; }
    public void setPriceMicro(long priceMicro) { this.priceMicro = priceMicro; }
    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
}

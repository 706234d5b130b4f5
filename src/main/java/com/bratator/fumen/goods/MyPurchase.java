/*
 * A LitePal table row that records one purchase. It holds the order and user ids, both indexed,
 * together with the billing token and the price. It also keeps boolean flags for the token,
 * consume, Facebook-logging and Google-consume stages.
 */
package com.bratator.fumen.goods;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class MyPurchase extends LitePalSupport {

    @Column(index = true)
    public String order_id;
    @Column(index = true)
    public String user_id;
    public String purchaseToken;
    public double price;
    public boolean isPayTokenIng;
    public boolean isPayToken;
    public boolean isConsumedIng;
    public boolean isConsumed;
    public boolean isFbLogger;
    public boolean isGoogleConsumed;

    /**
     * The output leaves out the isPayTokenIng and isConsumedIng flags.
     */
    @Override
    public String toString() {
        return "MyPurchase{" +
                "order_id='" + order_id + '\'' +
                ", user_id=" + user_id +
                ", purchaseToken='" + purchaseToken + '\'' +
                ", price=" + price +
                ", isPayToken=" + isPayToken +
                ", isConsumed=" + isConsumed +
                ", isFbLogger=" + isFbLogger +
                ", isGoogleConsumed=" + isGoogleConsumed +
                '}';
    }
}

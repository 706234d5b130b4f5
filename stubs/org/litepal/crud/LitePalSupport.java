// Stand-in for LitePal's LitePalSupport (org.litepal, not served): the base that goods/MyPurchase
// extends; MyPurchase calls none of its members.
package org.litepal.crud;

public abstract class LitePalSupport {
}

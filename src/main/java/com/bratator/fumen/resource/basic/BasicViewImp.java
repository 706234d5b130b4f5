/*
 * Setup hooks a screen implements: layout id, view setup, completion.
 */
package com.bratator.fumen.resource.basic;

public interface BasicViewImp {
    //获取视图Id
    int getContentView();

    //初始化视图
    void initView();

    //初始化完成
    void init();
}

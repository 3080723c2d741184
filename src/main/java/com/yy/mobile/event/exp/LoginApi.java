/*
 * Enum singleton holding two registered implementations, an ILoginApi and an IgetPresetner. Each
 * getter returns null until its setter runs, and each later set replaces the earlier value.
 */
package com.yy.mobile.event.exp;

public enum LoginApi{
    INSTANCE;

    private ILoginApi mILoginApi;
    private IgetPresetner mIgetPresetner;

    public void setILoginApi(ILoginApi iLoginApi) {
        this.mILoginApi = iLoginApi;
    }

    public ILoginApi getILoginApi() {
        return this.mILoginApi;
    }

    public void setIgetPresetner(IgetPresetner iLoginPresenter){
        this.mIgetPresetner = iLoginPresenter;
    }

    public IgetPresetner getIgetPresetner(){
        return this.mIgetPresetner;
    }
}

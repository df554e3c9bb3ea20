/*
 * Home module entry that pairs a title with an icon resource id, both set in the constructor.
 */
package com.zalrelio.app.network.beans;

import java.io.Serializable;

public class HomeModuleBean implements Serializable{

    public String title;
    public int iconId;

    public HomeModuleBean(String title, int iconId){
        this.title = title;
        this.iconId = iconId;
    }

}

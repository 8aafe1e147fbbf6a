/*
 * Toast request from the page; only the title is shown.
 */
package com.taltatia.take.name.common.custom.view.web.model;

public class ToastModel {

    public String title;
}

/*
 * Carries one integer, number, exposed read-only through its getter.
 */
package com.taltatia.take.name.common.custom.view.web.model;

public class PayModel {

    private int number;

    public int getNumber() {
        return number;
    }
}

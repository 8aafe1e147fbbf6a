/*
 * Route target; launchType 1 holds the reply until routeSuccess is called.
 */
package com.taltatia.take.name.common.custom.view.web.model;

public class RouteModel {

    public String url;
    public int launchType;

}

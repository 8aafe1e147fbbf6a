/*
 * Shared string keys for Intent extras and link query parameters, so RouteKey, PageRouter and the
 * receiving activities use the same spelling. Each constant's value equals its name.
 */
package com.taltatia.take.name.variety.router;

public interface RouterCode {

    String  model="model";
    String  bar="bar";
    String  href="href";

    String page="page";
    String name="name";
    String params="params";
    String launchType="launchType";
    String fixed="fixed";

    String type="type";
    String  id="id";
    String  uid="uid";
    String  tid="tid";
    String title="title";
    String level="level";
    String order="order";
    String pos="pos";
    String data="data";
    String author="author";
}

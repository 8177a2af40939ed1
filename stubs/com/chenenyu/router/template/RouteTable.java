// Stand-in for the chenenyu Router library (com.chenenyu.router:router), which is not served.
package com.chenenyu.router.template;

import java.util.Map;

/** A module's route table: puts its keys and target classes into the router's map. */
public interface RouteTable {
    void handle(Map<String, Class<?>> routeTable);
}

// Stand-in for the chenenyu Router library (com.chenenyu.router:router), which is not served.
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a screen with its route keys; the route tables (com.chenenyu.router.*RouteTable) hold the map. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Route {
    String[] value();
}

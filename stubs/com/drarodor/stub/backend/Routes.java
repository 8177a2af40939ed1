package com.drarodor.stub.backend;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the hospital back-end stand-in (see BackendServer): the list of handler files. Each part
 * of the app has one file with a static register(Map) and adds its line here. HOD codes are keyed
 * by the code (HRD101001; "" is the update check posted to the bare HOD host), platform calls by
 * their path (/service-base-platform/rest/doctor/hos-doc-id).
 */
public class Routes {

    public static Map<String, Handler> all() {
        Map<String, Handler> routes = new HashMap<>();
        FrameworkHandlers.register(routes);
        LoginHandlers.register(routes);
        HomeHandlers.register(routes);
        ClinicHandlers.register(routes);
        NethosHandlers.register(routes);
        MeHandlers.register(routes);
        PatientHandlers.register(routes);
        PatientRecordHandlers.register(routes);
        OrdersHandlers.register(routes);
        FamilydoctorHandlers.register(routes);
        EmergencyHandlers.register(routes);
        return routes;
    }
}

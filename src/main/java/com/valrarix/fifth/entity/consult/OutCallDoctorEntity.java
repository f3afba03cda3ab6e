/*
 * Envelope of code, cost and message whose Data lists doctors with address, distance, hospital and
 * title.
 */
package com.valrarix.fifth.entity.consult;

import java.util.List;

/**
 * 上门医生
 */

public class OutCallDoctorEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public class Data {

        public List<list> list;

        /**
         * Inner class named list like its field; building one in code needs a Data instance.
         */
        public class list {
            public String address;
            public String skill;
            public String header;
            public String name;
            public String distance;
            public String hospital;
            public String id;
            public String title;
        }
    }
}

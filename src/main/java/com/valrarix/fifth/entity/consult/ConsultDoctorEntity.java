/*
 * Envelope of code, cost and message whose Data lists doctors with address, distance, hospital,
 * name, skill and title.
 */
package com.valrarix.fifth.entity.consult;

import java.util.List;

/**
 * 在线医生
 */

public class ConsultDoctorEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    /**
     * Data and Comment are inner classes, so creating one in code needs an instance of the
     * enclosing class.
     */
    public class Data {

        public List<Comment> list;
       public class Comment {
            public String address;
            public String distance;
            public String header;
            public String hospital;
            public String id;
            public String name;
            public String skill;
            public String title;
        }
    }
}

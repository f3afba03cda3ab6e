/*
 * Envelope of code, cost and message whose Data describes one record: personal measures, history
 * and plan text, plus three lists of times, normal detections and abnormal detections. Every class
 * is Serializable.
 */
package com.valrarix.fifth.entity.emr;

import java.io.Serializable;
import java.util.List;

/**
 * 电子病例详情
 */

public class EmrDetailsEntity implements Serializable{

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public static class Data implements Serializable{

        public String describe;
        public String abdomen;
        public String age;
        public String sex;
        public String height;
        public String weight;
        public String createTime;
        public String medicalEvaluation;
        public String sign;
        public String medicalPast;
        public String medicalNow;
        public String name;
        public String treatmentPlan;
        /**
         * The list numbers do not follow field order: list3 holds times, list1 normal detections
         * and list2 abnormal ones.
         */
        public List<EMRTimes> list3;
        public List<NormalDetection> list1;
        public List<AbnormalDetection> list2;

        /**
         * Unlike the two detection classes, EMRTimes is not static, so each instance needs and
         * keeps a reference to an enclosing Data.
         */
        public class EMRTimes implements Serializable{
            public String createTime;
            public String id;

        }

        public static class NormalDetection implements Serializable{

            public String scope;
            public String projectName;
            public String type;
            public String id;
            public String value;
        }

        public static class AbnormalDetection implements Serializable{

            public String scope;
            public String projectName;
            public String type;
            public String id;
            public String value;
        }
    }
}

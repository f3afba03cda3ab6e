/*
 * Envelope of code, cost and message whose Data gives one high and low reading with flags, weight,
 * suggestion and time, plus a list of BloodSugar values each with its own type, flag and
 * suggestion.
 */
package com.valrarix.fifth.entity.detection;

import java.util.List;

/**
 * 上传数据
 */

public class UploadingDataEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public class Data {

        public String high;
        public String lowFlag;
        public String suggestion;
        public String flag;
        public String weight;
        public String low;
        public String highFlag;
        public String createTime;
        public List<BloodSugar> list;

        public class BloodSugar {
            public String type;

            public String value;

            public String flag;

            public String suggestion;
        }
    }
}

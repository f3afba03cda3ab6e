/*
 * Envelope of code, cost and message whose Data lists history records, each with high and low
 * values and their flags, a value, weight, type, suggestion and creation time.
 */
package com.valrarix.fifth.entity.detection;

import java.util.List;

/**
 * 血压血叫统计图数据的历史记录
 */

public class TrendHistoryDataEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public class Data {

        public List<TrendHisData> list;

        public class TrendHisData {

            public String high;
            public String lowFlag;
            public String suggestion;
            public String type;
            public String flag;
            public String weight;
            public String low;
            public String value;
            public String highFlag;
            public String createTime;
        }
    }
}

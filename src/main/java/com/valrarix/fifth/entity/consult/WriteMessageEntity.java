/*
 * Envelope of code, cost and message whose Data holds a person's measures, age, sex, name and a
 * set of is-prefixed flags.
 */
package com.valrarix.fifth.entity.consult;

/**
 * 填写描述信息之后返回至现
 */

public class WriteMessageEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    /**
     * All values, even height, weight and age, are Strings, so callers must parse them before any
     * arithmetic.
     */
    public class Data {

        public String height;
        public String weight;
        public String qaTextId;
        public String abdomen;
        public String age;
        public String ischat;
        public String isSugar;
        public String isSmoke;
        public String name;
        public String isHeart;
        public String id;
        public String sex;
        public String isPressure;
        public String isFamilyHeart;
        public String isFamilyPressure;
        public String isFamilySugar;
    }
}

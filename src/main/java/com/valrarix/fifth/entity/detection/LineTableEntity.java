/*
 * One point of paired scores as floats, with date, suggestion and two totals.
 */
package com.valrarix.fifth.entity.detection;

public class LineTableEntity {

    public float score;
    public float score1;
    public String date;
    public String suggestion;
    public String total;
    public String total1;
}

/*
 * Holds one quiz answer: whether it is correct, the question, an explanation, the answer text, a
 * hint and a favorite flag. The object travels between Android components as a Parcelable, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.example.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecipesAnswerBean implements Parcelable {

    public boolean correct; //是否是正确答案
    public String question; //问题
    public String explanation; //问题解析
    public String answerText; //答案
    public String hint; //提示
    public boolean favorite; //是否收藏

    /**
     * Sets all six fields from the arguments as they are given; null strings are allowed here.
     */
    public RecipesAnswerBean(boolean correct, String question, String explanation, String answerText, String hint, boolean favorite) {
        this.correct = correct;
        this.question = question;
        this.explanation = explanation;
        this.answerText = answerText;
        this.hint = hint;
        this.favorite = favorite;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes into one byte, 1 for true and 0 for false. On reading, any non-zero
        // byte counts as true.
        dest.writeByte(this.correct ? (byte) 1 : (byte) 0);
        // Parcel.writeString accepts null, so a missing question, explanation, answer or hint
        // comes back as null.
        dest.writeString(this.question);
        dest.writeString(this.explanation);
        dest.writeString(this.answerText);
        dest.writeString(this.hint);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the order that writeToParcel writes: a flag byte, four strings, then a flag byte.
     * Swapping two strings here would quietly exchange their values, for example question and
     * hint.
     */
    public RecipesAnswerBean(Parcel in) {
        this.correct = in.readByte() != 0;
        this.question = in.readString();
        this.explanation = in.readString();
        this.answerText = in.readString();
        this.hint = in.readString();
        this.favorite = in.readByte() != 0;
    }

    /**
     * Android uses this factory to rebuild answers and answer arrays from a Parcel.
     */
    public static final Creator<RecipesAnswerBean> CREATOR = new Creator<RecipesAnswerBean>() {
        @Override
        public RecipesAnswerBean createFromParcel(Parcel source) {
            return new RecipesAnswerBean(source);
        }

        @Override
        public RecipesAnswerBean[] newArray(int size) {
            return new RecipesAnswerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

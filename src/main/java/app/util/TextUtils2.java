/*
 * Collects small static helpers for building strings, logging warnings, null checks, list lookup
 * and posting responses. Many take a StringBuilder and append parts in order. Those that return a
 * String give the builder's whole text, including anything it already held, while others return
 * the builder itself or nothing. The methods share no state.
 */
package app.util;

import android.net.Uri;
import android.util.Log;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.common.resource.Resource;

import com.fendatia.bramemex.data.model.response.BaseResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import util.text.SeededText;

/**
 * Shared string-building, logging and null-check helpers.
 */
public class TextUtils2 {
    /**
     * Appends the type's simple name twice, each followed by one of the given strings; String with
     * "<" and ">" adds "String<String>".
     */
    public static String appendSimpleNames(Class type, StringBuilder container,
            String middle, String suffix) {
        container.append(type.getSimpleName());
        container.append(middle);
        container.append(type.getSimpleName());
        container.append(suffix);
        return container.toString();
    }

    public static String concatWithInt(String base, int index) {
        return base + index;
    }

    /**
     * Linear map: subtract the offset, scale, then shift; input 5, offsetX 1, scaleX 2 and offsetY
     * 3 give (5-1)*2+3 = 11.
     */
    public static float scaleAndShift(float input, float offsetX, float scaleX, float offsetY) {
        return (input - offsetX) * scaleX + offsetY;
    }

    /**
     * Multiplies before dividing in int arithmetic, truncating toward zero: 7, 3, 2, 1 give 21/2+1
     * = 11. The product can overflow before the division.
     */
    public static int scaleDivideShift(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * Both values are checked for null, and the message text for the second check is built from
     * the seed on every call, whether or not the value is null.
     */
    public static void checkWithMessage(Object value, long expressionSeed, Object expressionValue) {
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(expressionValue, SeededText.fromSeed(expressionSeed));
    }

    public static String concatWithIntAndString(String id, int hashCode, String className) {
        return id + hashCode + className;
    }

    public static String appendIntAndString(StringBuilder sb, int number, String s) {
        sb.append(number);
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithIntAndString(String id, int hashCode, String className) {
        return new StringBuilder().append(id).

                append(hashCode).

                append(className);
    }

    /**
     * A null value is concatenated as the text "null".
     */
    public static String concatObject(String s, Object value) {
        return s + value;
    }

    public static String concatType(String s, Type type) {
        return s + type;
    }

    public static String concatStrings(String s, String s2) {
        return s + s2;
    }

    public static String appendTwoStrings(StringBuilder sb, String s, String s2) {
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }

    public static String concatUri(String s, Uri contentUri) {
        return s + contentUri;
    }

    public static String concatFragment(String s, Fragment fragment, String s1) {
        return s + fragment + s1;
    }

    public static StringBuilder newBuilderWithTwoStrings(String id, String s) {
        return new StringBuilder().append(id).

                append(s);
    }

    /**
     * Logs the builder's full contents, not just the two appended parts, at warning level with
     * errLog as the tag.
     */
    public static void appendAndLogWarning(StringBuilder sb, String s, String action, String errLog) {
        sb.append(s);
        sb.append(action);
        Log.w(errLog, sb.toString());
    }

    public static String concatThreeStrings(String append, String append2, String append3) {
        return append + append2 + append3;
    }

    /**
     * Only mutates sb and returns nothing, so the caller reads the result from the builder.
     */
    public static void appendFourParts(StringBuilder sb, String s, String action, String contentUri, String errInRead) {
        sb.append(s);
        sb.append(action);
        sb.append(contentUri);
        sb.append(errInRead);
    }

    public static String appendThreeStrings(StringBuilder sb, String s, String s2, String s3) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    /**
     * String.valueOf turns null into "null", so a null s counts as length 4; "ab" with extra 3
     * gives 5.
     */
    public static int lengthPlus(String s, int extra) {
        return String.valueOf(s).length() + extra;
    }

    public static String appendFourStrings(StringBuilder sb, String s, String s2, String s3, String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String id) {
        return new StringBuilder().append(id);
    }

    /**
     * str4 is the log tag and is not part of the message.
     */
    public static void appendThreePartsAndLogWarning(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        Log.w(str4, sb.toString());
    }

    /**
     * The two name arguments only label null-check failures; the result is the case-insensitive
     * ordering of text relative to value, negative, zero or positive.
     */
    public static int compareIgnoreCaseChecked(String text, String textName, String other, String otherName, String value) {
        Intrinsics.checkNotNullParameter(text, textName);
        Intrinsics.checkNotNullParameter(other, otherName);
        return text.compareToIgnoreCase(value);
    }

    public static Object getListItemAt(ObservableInt position, int offset, ArrayList dataList) {
        // The offset is subtracted before indexing: position 3 with offset 1 reads index 2, and
        // any result outside 0..size-1 throws IndexOutOfBoundsException.
        return dataList.get(position.get() - offset);
    }

    public static String buildSizedFive(int index, String s, int key, String str, int index1) {
        // The first int is only the initial capacity, not content; the builder grows past it as
        // needed, and a negative value throws NegativeArraySizeException.
        return new StringBuilder(index).append(s).append(key).append(str).append(index1).toString();
    }

    public static String buildSizedFour(int length, String str, String str2, String str3) {
        return new StringBuilder(length).append(str).append(str2).append(str3).toString();
    }

    public static void postResponse(BaseResponse response, MutableLiveData result) {
        // LiveData.setValue must run on the main thread and throws if called from another thread.
        result.setValue(new Resource<BaseResponse>(response));
    }


}

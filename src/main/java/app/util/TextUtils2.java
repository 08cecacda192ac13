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
    public static String appendSimpleNames(Class resource, StringBuilder container,
            String forPrefix, String isPrefix) {
        container.append(resource.getSimpleName());
        container.append(forPrefix);
        container.append(resource.getSimpleName());
        container.append(isPrefix);
        return container.toString();
    }

    public static String concatWithInt(String base, int index) {
        return base + index;
    }

    public static float scaleAndShift(float input, float offsetX, float scaleX, float offsetY) {
        return (input - offsetX) * scaleX + offsetY;
    }

    public static int scaleDivideShift(int width, int paddingLeft, int borderLeft, int borderRight) {
        return width * paddingLeft / borderLeft + borderRight;
    }

    public static void checkWithMessage(Object ctx, long oldOffset, Object newOffset) {
        Intrinsics.checkNotNull(ctx);
        Intrinsics.checkNotNullExpressionValue(newOffset, SeededText.fromSeed(oldOffset));
    }

    public static String concatWithIntAndString(String id, int hashCode, String className) {
        return id + hashCode + className;
    }

    public static String appendIntAndString(StringBuilder sb, int seen, String s) {
        sb.append(seen);
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithIntAndString(String id, int hashCode, String className) {
        return new StringBuilder().append(id).

                append(hashCode).

                append(className);
    }

    public static String concatObject(String s, Object instanceNameSeed) {
        return s + instanceNameSeed;
    }

    public static String concatType(String s, Type type) {
        return s + type;
    }

    public static String concatStrings(String s, String seedScope) {
        return s + seedScope;
    }

    public static String appendTwoStrings(StringBuilder sb, String s, String seedScope) {
        sb.append(s);
        sb.append(seedScope);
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

    public static void appendAndLogWarning(StringBuilder sb, String s, String action, String errLog) {
        sb.append(s);
        sb.append(action);
        Log.w(errLog, sb.toString());
    }

    public static String concatThreeStrings(String append, String append2, String append3) {
        return append + append2 + append3;
    }

    public static void appendFourParts(StringBuilder sb, String s, String action, String contentUri, String errInRead) {
        sb.append(s);
        sb.append(action);
        sb.append(contentUri);
        sb.append(errInRead);
    }

    public static String appendThreeStrings(StringBuilder sb, String CLEAN, String LiveData, String type) {
        sb.append(CLEAN);
        sb.append(LiveData);
        sb.append(type);
        return sb.toString();
    }

    public static int lengthPlus(String keyGen, int CLEAN) {
        return String.valueOf(keyGen).length() + CLEAN;
    }

    public static String appendFourStrings(StringBuilder sb, String CLEAN, String Database, String LiveData, String fetchOperationName) {
        sb.append(CLEAN);
        sb.append(Database);
        sb.append(LiveData);
        sb.append(fetchOperationName);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String id) {
        return new StringBuilder().append(id);
    }

    public static void appendThreePartsAndLogWarning(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        Log.w(str4, sb.toString());
    }

    public static int compareIgnoreCaseChecked(String param, String obj, String dataKey, String dataKey2, String value) {
        Intrinsics.checkNotNullParameter(param, obj);
        Intrinsics.checkNotNullParameter(dataKey, dataKey2);
        return param.compareToIgnoreCase(value);
    }

    public static Object getListItemAt(ObservableInt adapter, int start, ArrayList dataList) {
        return dataList.get(adapter.get() - start);
    }

    public static String buildSizedFive(int index, String s, int key, String str, int index1) {
        return new StringBuilder(index).append(s).append(key).append(str).append(index1).toString();
    }

    public static String buildSizedFour(int length, String str, String str2, String str3) {
        return new StringBuilder(length).append(str).append(str2).append(str3).toString();
    }

    public static void postResponse(BaseResponse response, MutableLiveData result) {
        result.setValue(new Resource<BaseResponse>(response));
    }


}

/*
 * Parses compound relation ids. "&" separates gender variants and "|" separates age variants, with
 * index 0 chosen for sex 0 and index 1 for sex 1, and an optional third segment names the person
 * being compared. Ids that are empty or start with "T" count as unknown. When the given index
 * cannot decide, a ChoiceDialog asks the user and GenderChoiceListener reports the answer.
 * Otherwise LookupListener.onLookup is called at once with the id, the chosen index or -1, no
 * item, and the unknown flag.
 */
package com.elrara.apps.familytree.relation;

import android.content.Context;
import android.text.TextUtils;

import com.elrara.apps.familytree.dialog.ChoiceDialog;
import com.toolkit.android.base.util.Logger;

public class RelationHelper {
    /**
     * Checks are made in order: unknown, then "|", then "&". An id containing both separators is
     * therefore treated as an age id. Only age ids use sex here; "&" ids are passed -1, so they
     * always prompt. The method returns false only for unknown ids.
     */
    public static boolean resolve(Context context, String reverseId, int sex, LookupListener listener) {
        if (isUnknown(reverseId)) {
            listener.onLookup(reverseId, -1, null, true);
            return false;
        }
        
        if (hasAgeSegments(reverseId)) {
            resolveByAge(context, reverseId, sex, listener);
            return true;
        } else if (hasSexSegments(reverseId)) {
            askGender(context, reverseId, -1, listener);
            return true;
        } else {
            listener.onLookup(reverseId, -1, null, false);
            return true;
        }
    }

    /**
     * A sex of 0 or 1 picks the segment directly and reports that index. Any other value shows a
     * dialog with "男" and "女". The id needs at least two segments.
     */
    private static void askGender(Context context, String reverseId, int sex, LookupListener listener) {
        String[] segments = reverseId.split("&");

        if (sex == 0) {
            listener.onLookup(segments[0], 0, null, false);
        } else if (sex == 1) {
            listener.onLookup(segments[1], 1, null, false);
        } else {
            String MYSELF = "我";
            // With no third segment, the question refers to "我".
            String name = segments.length > 2 ? segments[2] : MYSELF;
            showGenderDialog(context, segments, "请选择" + name + "的性别:", "男", "女", name, listener);
        }
    }
    
    private static boolean hasAgeSegments(String id) {
        return !TextUtils.isEmpty(id) && id.contains("|");
    }
    
    private static boolean hasSexSegments(String id) {
        return !TextUtils.isEmpty(id) && id.contains("&");
    }
    
    /**
     * Follows the same pattern as askGender, but for "|" ids, with a question offering "年长" and
     * "年轻".
     */
    private static void resolveByAge(Context context, String reverseId, int sex, LookupListener listener) {
        Logger.d("ulex", "compareAgeAndGetId.reverseId=" + reverseId);
        // The bar is escaped because split takes a regular expression, and a bare "|" would split
        // around empty matches.
        String[] segments = reverseId.split("\\|");

        if (sex == 0) {
            listener.onLookup(segments[0], 0, null, false);
        } else if (sex == 1) {
            listener.onLookup(segments[1], 1, null, false);
        } else {
            String MYSELF = "我";
            String name = segments.length > 2 ? segments[2] : MYSELF;
            String question = "比" + name + "年长/年轻？";
            showGenderDialog(context, segments, question, "年长", "年轻", name, listener);
        }
    }

    private static void showGenderDialog(Context context, String[] segments, String question, String opt1, String opt2, String name, LookupListener listener) {
        // opt1 fills the negative button and opt2 the positive one. Since opt2 is never null here,
        // both buttons are shown.
        ChoiceDialog dialog = new ChoiceDialog(context, question, opt1, opt2, new GenderChoiceListener(listener, segments, name));
        dialog.show();
    }
    
    /**
     * Splits only "&" ids. Sex 0 takes the first segment and every other value takes the second:
     * "a&b" with sex 1 gives "b", and "x" is returned unchanged.
     */
    public static String selectSegment(String reverseId, int sex) {
        if (hasSexSegments(reverseId)) {
            String[] segments = reverseId.split("&");
            return sex == 0 ? segments[0] : segments[1];
        }
        return reverseId;
    }
    
    /**
     * An ageIndex other than 0 or 1, such as -1 from getAgeIndex, returns the id unchanged even if
     * it contains "|". An index of 1 needs a second segment, and getAgeIndex returns 1 only for
     * ids with at least three "|" segments.
     */
    public static String getIdByAge(String reverseId, int ageIndex) {
        Logger.d("ulex", "compareAgeAndGetId.reverseId=" + reverseId);
        if (!TextUtils.isEmpty(reverseId)) {
            String[] segments = reverseId.split("\\|");
            if (ageIndex == 0) {
                reverseId = segments[0];
            } else if (ageIndex == 1) {
                reverseId = segments[1];
            }
        }
        return reverseId;
    }

    public static void resolveByGender(Context context, String reverseId, int sex, LookupListener listener) {
        Logger.d("ulex", "reverseId=" + reverseId + ",sex=" + sex);
        // Ids without "&", including age ids, pass through unchanged with index -1.
        if (!hasSexSegments(reverseId)) {
            listener.onLookup(reverseId, -1, null, false);
        } else {
            askGender(context, reverseId, sex, listener);
        }
    }

    public static String getNameWithAge(String reverseId) {
        Logger.d("ulex", "getCompareNameWithAge.reverseId=" + reverseId);
        if (!hasAgeSegments(reverseId)) {
            return null;
        }
        // "a|b|c" returns "c"; an age id with no third segment has no name.
        String[] segments = reverseId.split("\\|");
        return segments.length > 2 ? segments[2] : null;
    }

    public static boolean isUnknown(String id) {
        // Null or empty ids, and ids beginning with "T", count as unknown.
        return TextUtils.isEmpty(id) || id.startsWith("T");
    }
}

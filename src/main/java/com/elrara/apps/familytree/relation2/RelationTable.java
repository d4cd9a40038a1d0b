/*
 * Fixed lookup of twelve RelationEntity values by one-character id, built once when the class
 * loads and read through getRelation.
 */
package com.elrara.apps.familytree.relation2;

import java.util.HashMap;

public class RelationTable {
    private static HashMap<String, RelationEntity> relations;

    static {
        relations = new HashMap<String, RelationEntity>(12);
        // Each entry takes an id, a display name, the ids joined by &, and an int that is 0, 1 or
        // -1, with -1 only for 我 and 的.
        relations.put("我", new RelationEntity("我", "我", "我", -1));
        relations.put("夫", new RelationEntity("夫", "丈夫", "妻", 0));
        relations.put("妻", new RelationEntity("妻", "妻子", "夫", 1));
        relations.put("父", new RelationEntity("父", "父亲", "儿&女", 0));
        relations.put("母", new RelationEntity("母", "母亲", "儿&女", 1));
        relations.put("儿", new RelationEntity("儿", "儿子", "父&母", 0));
        relations.put("女", new RelationEntity("女", "女儿", "父&母", 1));
        relations.put("姐", new RelationEntity("姐", "姐姐", "弟&妹", 1));
        relations.put("妹", new RelationEntity("妹", "妹妹", "兄&姐", 1));
        relations.put("兄", new RelationEntity("兄", "哥哥", "弟&妹", 0));
        relations.put("弟", new RelationEntity("弟", "弟弟", "兄&姐", 0));
        relations.put("的", new RelationEntity("的", "的", "的", -1));
    }

    /**
     * Returns null for any id not among the twelve keys, null included.
     */
    public static RelationEntity getRelation(String id) {
        return relations.get(id);
    }
}

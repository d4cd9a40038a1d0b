// Stand-in for the maker's library cache settings: how many entries a PersistentCache keeps and
// how many of the oldest it drops when it goes over.
package com.elrara.libs.cache;

public class CacheConfig {

    private int maxCount;
    private int trimCount;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getTrimCount() {
        return trimCount;
    }

    public void setTrimCount(int trimCount) {
        this.trimCount = trimCount;
    }
}

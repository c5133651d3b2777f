// Stand-in for the Contivo runtime: a FAXCallback that a map's regex ParsingMachine would steer,
// made only where the map ships its <Input>_regex.ser; this map ships none. It hands every
// callback on to the FAXtoBlocks that it supervises.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.runtime.ffd.FFD;
import com.contivo.mixedruntime.runtime.ffd.FfdUtils;
import com.contivo.mixedruntime.runtime.ffd.Tree;
import com.contivo.transform.MapTrace;

public class FAXSupervisor implements FFD.FAXCallback {
    private final FAXtoBlocks fax;

    public FAXSupervisor(FFD.FAXCallback fax, ParsingMachine.MachineFinder machine, String rootXpath) {
        this.fax = (FAXtoBlocks) fax;
    }

    public void resetFAX(DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> cacheMap,
            DiskBackedMap<CacheKey, Object> extraDataMap, String rootXpath) {
        fax.resetFAX(dataMap, cacheMap, extraDataMap, rootXpath);
    }

    public void finish() {
        fax.finish();
    }

    public void toChild(String name, boolean isField) {
        fax.toChild(name, isField);
    }

    public void toParent() {
        fax.toParent();
    }

    public void removeToParent() {
        fax.removeToParent();
    }

    public void setFieldValue(String value) {
        fax.setFieldValue(value);
    }

    public void setFieldPrefilteredValue(String value) {
        fax.setFieldPrefilteredValue(value);
    }

    public void setPosition(FfdUtils.ParserPosition position) {
        fax.setPosition(position);
    }

    public String getCurrNodeName() {
        return fax.getCurrNodeName();
    }

    public String getCurXPath() {
        return fax.getCurXPath();
    }

    public Tree getRoot() {
        return fax.getRoot();
    }

    public void logError(FfdUtils.ParserError error) {
        fax.logError(error);
    }

    public void setContext(Context context) {
        fax.setContext(context);
    }
}

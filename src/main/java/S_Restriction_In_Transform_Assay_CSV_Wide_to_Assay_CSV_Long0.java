/*
 * Implements Restrictions by returning one static HashMap, created empty, so every call hands back
 * the same shared instance.
 */
import com.contivo.mixedruntime.model.Restrictions;

import java.util.HashMap;
import java.util.Map;

public class S_Restriction_In_Transform_Assay_CSV_Wide_to_Assay_CSV_Long0 implements Restrictions {
    public static final Map<String, String[][]> RESTRICTIONS = new HashMap<String, String[][]>();
    
    public Map<String, String[][]> getRestrictions() {
        return RESTRICTIONS;
    }
}

/*
 * Checks an int against optional inclusive bounds low and height, and formats those bounds as a
 * short label. Instances are normally built by parsing a rule's JSON config with fastjson through
 * the setters.
 */
package com.cyderen.common.alarm.validator;

public class RangeRuleValidator implements RuleValidator {
	
	private static final long serialVersionUID = 4076739112806527870L;
	
	/**
	 * Upper bound, inclusive. Null means no upper limit.
	 */
	private Integer height;
    /**
     * Lower bound, inclusive. Null means no lower limit.
     */
    private Integer low;

	@Override
    public boolean validate(int value) {
        boolean result = true;
        if (this.low != null && this.height == null) {
            result = this.low <= value;
        }
        if (this.height != null && this.low == null) {
            result = this.height >= value;
        }
        if (this.height != null && this.low != null) {
            result = this.low <= value && value <= this.height;
        }
        return result;
    }
	
	/**
	 * Gives "60~100" when both bounds are set, the single bound's number when only one is set, and
	 * an empty string when neither is set. A lone bound does not show whether it is a floor or a
	 * ceiling.
	 */
	public String getRangeLabel() {
	    
		if (this.low == null && this.height != null) {
			return this.height.toString();
		} else if (this.low != null && this.height == null) {
			return this.low.toString();
		} else if (this.low != null && this.height != null){
			return String.format("%s~%s", this.low.toString(), this.height.toString());
		}
		return "";
	}

    public Integer getHeight() {
        return height;
    }

    public Integer getLow() {
        return low;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setLow(Integer low) {
        this.low = low;
    }

}

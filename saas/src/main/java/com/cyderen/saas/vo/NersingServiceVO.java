/*
 * Extends NursingService with three display label strings, typeLabel, payMethodLabel and
 * applyTypeLabel. Nothing in this class fills them from the inherited fields; only their setters
 * do.
 */
package com.cyderen.saas.vo;

import com.cyderen.saas.bean.NursingService;

import io.swagger.annotations.ApiModelProperty;

public class NersingServiceVO extends NursingService {
    /**
     * hidden = true keeps each label out of the Swagger model docs, while Jackson still serializes
     * it through its getter.
     */
    @ApiModelProperty(hidden = true)
    private String typeLabel;
    @ApiModelProperty(hidden = true)
    private String payMethodLabel;
    @ApiModelProperty(hidden = true)
    private String applyTypeLabel;

    public String getTypeLabel() {
        return typeLabel;
    }

    public String getPayMethodLabel() {
        return payMethodLabel;
    }

    public String getApplyTypeLabel() {
        return applyTypeLabel;
    }

    public void setTypeLabel(final String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public void setPayMethodLabel(final String payMethodLabel) {
        this.payMethodLabel = payMethodLabel;
    }

    public void setApplyTypeLabel(final String applyTypeLabel) {
        this.applyTypeLabel = applyTypeLabel;
    }
}

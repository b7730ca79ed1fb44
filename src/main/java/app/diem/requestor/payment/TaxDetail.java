/*
 * Carries a tax breakdown for a budget as parsed by Gson, with every amount and the rate kept as
 * the String received; no arithmetic relates the fields here.
 */
package app.diem.requestor.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaxDetail implements Serializable {

    /**
     * Unlike its sibling fields, this JSON key starts with an upper-case letter and must match
     * "TaxOnBudget" exactly, while the accessors keep the usual getTaxOnBudget form.
     */
    @SerializedName("TaxOnBudget")
    private String TaxOnBudget;
    @SerializedName("budget")
    private String budget;
    @SerializedName("budgetAfterRebate")
    private String budgetAfterRebate;
    @SerializedName("rebateAmount")
    private String rebateAmount;
    @SerializedName("taxRate")
    private String taxRate;

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getBudgetAfterRebate() {
        return budgetAfterRebate;
    }

    public void setBudgetAfterRebate(String budgetAfterRebate) {
        this.budgetAfterRebate = budgetAfterRebate;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(String taxRate) {
        this.taxRate = taxRate;
    }

    public String getTaxOnBudget() {
        return TaxOnBudget;
    }

    public void setTaxOnBudget(String taxOnBudget) {
        this.TaxOnBudget = taxOnBudget;
    }
}

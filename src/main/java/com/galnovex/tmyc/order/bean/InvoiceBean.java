/*
 * Holds the invoice details entered for an order: personal title and email, or company title, tax
 * number and email, with taxpayerType deciding which set applies. getInvoiceHeader and
 * getReceiptName turn that type into display text. saveInvoice and getLastInvoice keep the last
 * entry as JSON in SharedPreferences through SPUtils, under a key tied to the current user, so a
 * form can be pre-filled on the next visit. equals, hashCode and toString cover all seven fields.
 */
package com.galnovex.tmyc.order.bean;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.evlerel.common.manager.UserManager;

/**
 * 订单-发票提交对象
 */
public class InvoiceBean {

    /**
     * Defaults to 0 when unset. It takes part in equals and hashCode, so two beans that differ
     * only in id are unequal.
     */
    public long id;//发票id
    /**
     * 纳税人类别(1:个人、2:公司)
     */
    public int taxpayerType;

    /**
     * 发票抬头
     */
    public String personalTitle;

    /**
     * 邮箱
     */
    public String personalEmail;

    /**
     * 发票抬头
     */
    public String companyTitle;

    /**
     * 税号
     */
    public String companyId;

    /**
     * 邮箱
     */
    public String companyEmail;

    /**
     * 获取发票抬头
     *
     * @return 发票抬头
     */
    public String getInvoiceHeader() {
        String headerName = "";
        // Only 1 and 2 select an entered title. Any other type, including the default 0 of a new
        // bean, gives the fixed no-invoice text, so the initial empty value is never returned.
        // Type 1 with an unset personalTitle returns null.
        switch (taxpayerType) {
            case 1:
                headerName = personalTitle;
                break;
            case 2:
                headerName = companyTitle;
                break;
            default:
                headerName = "无需开票";
                break;
        }
        return headerName;
    }

    public String getReceiptName() {
        String receiptName = "";
        // Uses the same type mapping as getInvoiceHeader but returns a label for the kind of
        // invoice rather than the entered title. For example, type 2 returns the company label
        // whatever companyTitle holds.
        switch (taxpayerType) {
            case 1:
                receiptName = "个人开票";
                break;
            case 2:
                receiptName = "公司开票";
                break;
            default:
                receiptName = "无需开票";
                break;
        }
        return receiptName;
    }

    /**
     * 保存最后一次输入
     */
    public static void saveInvoice(InvoiceBean invoiceBean) {
        // A null bean leaves the stored record untouched rather than clearing it.
        if (invoiceBean == null) {
            return;
        }
        // The key ends in the current user's id, so each account keeps its own last entry, and
        // getLastInvoice finds it only while the same user is current.
        SPUtils.getInstance().put("KEY_INVOICE_BEAN" + UserManager.getUserInfo().getUserId(), JSON.toJSONString(invoiceBean));
    }

    /**
     * 获取最后一次保存的记录,用于默认显示
     */
    public static InvoiceBean getLastInvoice() {
        String invoiceString = SPUtils.getInstance().getString("KEY_INVOICE_BEAN" + UserManager.getUserInfo().getUserId());
        try {
            // If parsing yields null or throws, an empty bean is returned instead, so callers
            // never receive null. That bean's taxpayerType of 0 makes both label methods return
            // the no-invoice text.
            InvoiceBean invoiceBean = JSON.parseObject(invoiceString, InvoiceBean.class);
            return invoiceBean == null ? new InvoiceBean() : invoiceBean;
        } catch (Exception e) {
            return new InvoiceBean();
        }
    }


    @Override
    public String toString() {
        return "InvoiceBean(" +
                "id=" + getId() +
                ", taxpayerType=" + getTaxpayerType() +
                ", personalTitle=" + getPersonalTitle() +
                ", personalEmail=" + getPersonalEmail() +
                ", companyTitle=" + getCompanyTitle() +
                ", companyId=" + getCompanyId() +
                ", companyEmail=" + getCompanyEmail() +
                ")";
    }

    /**
     * A subclass can override this to refuse equality, and equals asks the other object too, so
     * the relation stays symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof InvoiceBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceBean)) return false;
        InvoiceBean other = (InvoiceBean) o;
        if (!other.canEqual((Object) this)) return false;
        // The same fields feed hashCode, so equal beans always hash alike. Strings compare by
        // content, and two nulls count as equal.
        if (this.getId() != other.getId()) return false;
        if (this.getTaxpayerType() != other.getTaxpayerType()) return false;
        Object this$personalTitle = this.getPersonalTitle();
        Object other$personalTitle = other.getPersonalTitle();
        if (this$personalTitle == null ? other$personalTitle != null : !this$personalTitle.equals(other$personalTitle))
            return false;
        Object this$personalEmail = this.getPersonalEmail();
        Object other$personalEmail = other.getPersonalEmail();
        if (this$personalEmail == null ? other$personalEmail != null : !this$personalEmail.equals(other$personalEmail))
            return false;
        Object this$companyTitle = this.getCompanyTitle();
        Object other$companyTitle = other.getCompanyTitle();
        if (this$companyTitle == null ? other$companyTitle != null : !this$companyTitle.equals(other$companyTitle))
            return false;
        Object this$companyId = this.getCompanyId();
        Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        Object this$companyEmail = this.getCompanyEmail();
        Object other$companyEmail = other.getCompanyEmail();
        if (this$companyEmail == null ? other$companyEmail != null : !this$companyEmail.equals(other$companyEmail))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        long $id = this.getId();
        // Folds the 64-bit id into 32 bits by XOR-ing its halves. For id 0x100000002 this gives
        // 0x100000003, which casts to int 3.
        result = result * 59 + (int) ($id >>> 32 ^ $id);
        result = result * 59 + this.getTaxpayerType();
        Object $personalTitle = this.getPersonalTitle();
        // Each null string adds 43 in place of a hash, and each step first multiplies by 59. For a
        // new bean with nothing set, result goes 1, then 59, then 3481, then 3481*59+43 = 205422.
        result = result * 59 + ($personalTitle == null ? 43 : $personalTitle.hashCode());
        Object $personalEmail = this.getPersonalEmail();
        result = result * 59 + ($personalEmail == null ? 43 : $personalEmail.hashCode());
        Object $companyTitle = this.getCompanyTitle();
        result = result * 59 + ($companyTitle == null ? 43 : $companyTitle.hashCode());
        Object $companyId = this.getCompanyId();
        result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());
        Object $companyEmail = this.getCompanyEmail();
        result = result * 59 + ($companyEmail == null ? 43 : $companyEmail.hashCode());
        return result;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTaxpayerType() {
        return taxpayerType;
    }

    public void setTaxpayerType(int taxpayerType) {
        this.taxpayerType = taxpayerType;
    }

    public String getPersonalTitle() {
        return personalTitle;
    }

    public void setPersonalTitle(String personalTitle) {
        this.personalTitle = personalTitle;
    }

    public String getPersonalEmail() {
        return personalEmail;
    }

    public void setPersonalEmail(String personalEmail) {
        this.personalEmail = personalEmail;
    }

    public String getCompanyTitle() {
        return companyTitle;
    }

    public void setCompanyTitle(String companyTitle) {
        this.companyTitle = companyTitle;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }
}

/*
 * Holds one user's profile record as read from JSON by Gson: each field's @SerializedName gives
 * the JSON key it is filled from, so a Java name may differ from its key, as userId does from
 * user_id. Every field also carries @Expose, which matters only when the Gson instance is built to
 * skip unexposed fields. Ids, flags and timestamps arrive as strings, the five pay figures as
 * boxed Double values, and worker_type as a nested object read into WorkerType. The accessors only
 * read or replace fields; nothing here parses, validates or computes.
 */
package com.dravavik.workit.model.myprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dravavik.workit.model.WorkerType;

public class UserDetail {

    /**
     * Kept as a String even though the key names an id, so a numeric JSON value is read as its
     * text and callers compare ids as strings.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("worker_type_id")
    @Expose
    private String workerTypeId;
    /**
     * The resume key and the separate resume_url key fill different fields; resume has a getter
     * and a setter, while resume_url can only be read.
     */
    @SerializedName("resume")
    @Expose
    private String resume;

    /**
     * Returns whatever the passport_url key held; with no setter and a private field, it changes
     * after deserialization only through reflection.
     */
    public String getPassport_url() {
        return passport_url;
    }

    @SerializedName("passport_url")
    @Expose
    private String passport_url;

    public String getResume_url() {
        return resume_url;
    }

    @SerializedName("resume_url")
    @Expose
    private String resume_url;

    /**
     * Starts as "0" because the field initializer runs in the implicit no-argument constructor
     * that Gson uses, so a response without resume_verified leaves "0" instead of null;
     * passportVerified has no such default and stays null when its key is missing.
     */
    @SerializedName("resume_verified")
    @Expose
    private String resumeVerified="0";
    @SerializedName("experience")
    @Expose
    private String experience;
    @SerializedName("specialization")
    @Expose
    private String specialization;
    @SerializedName("passport")
    @Expose
    private String passport;
    @SerializedName("passport_verified")
    @Expose
    private String passportVerified;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("sort_code")
    @Expose
    private String sortCode;
    @SerializedName("bank_address")
    @Expose
    private String bankAddress;
    @SerializedName("ni_number")
    @Expose
    private String niNumber;
    @SerializedName("payee_details")
    @Expose
    private String payeeDetails;
    @SerializedName("employee_statement_1")
    @Expose
    private String employeeStatement1;
    @SerializedName("employee_statement_2")
    @Expose
    private String employeeStatement2;
    @SerializedName("utr_number")
    @Expose
    private String utrNumber;
    @SerializedName("hourly_rate_id")
    @Expose
    private String hourlyRateId;
    /**
     * Unlike the Double pay fields below, the hourly wage stays text, so any arithmetic on it
     * needs the caller to parse it first.
     */
    @SerializedName("wage_per_hour")
    @Expose
    private String wagePerHour;
    /**
     * Boxed Double rather than double, so a missing or null ni key gives null, not 0.0; callers
     * that unbox it must check for null first.
     */
    @SerializedName("ni")
    @Expose
    private Double ni;
    @SerializedName("holiday_pay")
    @Expose
    private Double holidayPay;
    @SerializedName("pension_contribution")
    @Expose
    private Double pensionContribution;
    @SerializedName("service_charge")
    @Expose
    private Double serviceCharge;
    @SerializedName("wage_for_employer")
    @Expose
    private Double wageForEmployer;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("address_details")
    @Expose
    private String addressDetails;
    /**
     * Filled from the nested worker_type JSON object; workerTypeId is a separate field, and
     * nothing here keeps the two in agreement.
     */
    @SerializedName("worker_type")
    @Expose
    private WorkerType worker_type;

    /**
     * Declared ahead of its field; the order does not affect Gson, which matches by the serialized
     * name next_of_kin_name.
     */
    public String getNext_of_kin_name() {
        return next_of_kin_name;
    }

    public void setNext_of_kin_name(String next_of_kin_name) {
        this.next_of_kin_name = next_of_kin_name;
    }

    public String getNext_of_kin_relationship() {
        return next_of_kin_relationship;
    }

    public void setNext_of_kin_relationship(String next_of_kin_relationship) {
        this.next_of_kin_relationship = next_of_kin_relationship;
    }

    public String getNext_of_kin_phone_number() {
        return next_of_kin_phone_number;
    }

    public void setNext_of_kin_phone_number(String next_of_kin_phone_number) {
        this.next_of_kin_phone_number = next_of_kin_phone_number;
    }

    /**
     * These three next-of-kin fields keep the snake_case JSON key as their Java name, unlike most
     * fields in this class.
     */
    @SerializedName("next_of_kin_name")
    @Expose
    private String next_of_kin_name;

    @SerializedName("next_of_kin_relationship")
    @Expose
    private String next_of_kin_relationship;

    @SerializedName("next_of_kin_phone_number")
    @Expose
    private String next_of_kin_phone_number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWorkerTypeId() {
        return workerTypeId;
    }

    public void setWorkerTypeId(String workerTypeId) {
        this.workerTypeId = workerTypeId;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getPassportVerified() {
        return passportVerified;
    }

    public void setPassportVerified(String passportVerified) {
        this.passportVerified = passportVerified;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    /**
     * Returns "0" unless resume_verified was present in the JSON or setResumeVerified replaced the
     * value.
     */
    public String getResumeVerified() {
        return resumeVerified;
    }

    public void setResumeVerified(String resumeVerified) {
        this.resumeVerified = resumeVerified;
    }

    /**
     * The account number and sort code are kept as text, which preserves any leading zeros that a
     * numeric type would drop.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getNiNumber() {
        return niNumber;
    }

    public void setNiNumber(String niNumber) {
        this.niNumber = niNumber;
    }

    public String getPayeeDetails() {
        return payeeDetails;
    }

    public void setPayeeDetails(String payeeDetails) {
        this.payeeDetails = payeeDetails;
    }

    public String getUtrNumber() {
        return utrNumber;
    }

    public void setUtrNumber(String utrNumber) {
        this.utrNumber = utrNumber;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getHourlyRateId() {
        return hourlyRateId;
    }

    public void setHourlyRateId(String hourlyRateId) {
        this.hourlyRateId = hourlyRateId;
    }

    public String getWagePerHour() {
        return wagePerHour;
    }

    public void setWagePerHour(String wagePerHour) {
        this.wagePerHour = wagePerHour;
    }

    /**
     * May return null, since the field is boxed and has no default.
     */
    public Double getNi() {
        return ni;
    }

    public void setNi(Double ni) {
        this.ni = ni;
    }

    public Double getHolidayPay() {
        return holidayPay;
    }

    public void setHolidayPay(Double holidayPay) {
        this.holidayPay = holidayPay;
    }

    public Double getPensionContribution() {
        return pensionContribution;
    }

    public void setPensionContribution(Double pensionContribution) {
        this.pensionContribution = pensionContribution;
    }

    public Double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(Double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public Double getWageForEmployer() {
        return wageForEmployer;
    }

    public void setWageForEmployer(Double wageForEmployer) {
        this.wageForEmployer = wageForEmployer;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getSpecialization() {
        return specialization;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public String getEmployeeStatement1() {
        return employeeStatement1;
    }

    public void setEmployeeStatement1(String employeeStatement1) {
        this.employeeStatement1 = employeeStatement1;
    }

    public String getEmployeeStatement2() {
        return employeeStatement2;
    }

    public void setEmployeeStatement2(String employeeStatement2) {
        this.employeeStatement2 = employeeStatement2;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns the nested object built from the JSON, or null when the key was absent.
     */
    public WorkerType getWorker_type() {
        return worker_type;
    }

    /**
     * Replaces the nested object only; workerTypeId is left as it was.
     */
    public void setWorker_type(WorkerType worker_type) {
        this.worker_type = worker_type;
    }
}

/*
 * Plain data holder for a job seeker's personal, banking, next-of-kin and work details. One
 * constructor and a few setters fill it, and getters read it back. Nothing here validates or
 * converts a value, so each is kept exactly as passed, null included.
 */
package com.dravavik.workit.rest.models;

public class JobSeeker {
    /**
     * Neither the constructor nor any setter here assigns this field, so getId returns 0 unless
     * the field is filled by some other means.
     */
    int id;
    String first_name;
    String last_name;
    String account_number;
  
    String sort_code;
    String bank_address;
    String ni_number;
    String payee_details;
    String utr_number;
    String nationality;
    String address_details;
    String next_of_kin_name;
    String next_of_kin_phone_number;
    String next_of_kin_relationship;
    String hourly_rate_id;
    String experiences;
    String dob;
    String phone_number;
    /**
     * Kept as text like the other amounts and identifiers; only its setter assigns it, because the
     * constructor leaves it out.
     */
    String wage_per_hour;
    String gender;
    /**
     * Backing field for both getStep_2 and setStep_2; no other member reads or writes it.
     */
    int step_4;
    public String getWage_per_hour(){
        return wage_per_hour;
    }

    public void setWage_per_hour(String wage_per_hour) {
        this.wage_per_hour = wage_per_hour;
    }
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * Copies sixteen arguments into the fields of the same names. id, first_name, last_name,
     * wage_per_hour and step_4 stay at 0 or null until set elsewhere, and only id has no setter at
     * all.
     */
    public JobSeeker(String account_number,  String sort_code, String bank_address, String ni_number, String payee_details, String utr_number, String nationality, String address_details, String next_of_kin_name, String next_of_kin_phone_number, String next_of_kin_relationship, String hourly_rate_id, String experiences,String dob,String phone_number,String gender) {

        this.account_number = account_number;
        this.sort_code = sort_code;
        this.bank_address = bank_address;
        this.ni_number = ni_number;
        this.payee_details = payee_details;
        this.utr_number = utr_number;
        this.nationality = nationality;
        this.address_details = address_details;
        this.next_of_kin_name = next_of_kin_name;
        this.next_of_kin_phone_number = next_of_kin_phone_number;
        this.next_of_kin_relationship = next_of_kin_relationship;
        this.hourly_rate_id = hourly_rate_id;
        this.experiences = experiences;
        this.dob = dob;
        this.phone_number = phone_number;
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getAccount_number() {
        return account_number;
    }


    public String getSort_code() {
        return sort_code;
    }

    public String getBank_address() {
        return bank_address;
    }

    public String getNi_number() {
        return ni_number;
    }

    public String getPayee_details() {
        return payee_details;
    }

    public String getUtr_number() {
        return utr_number;
    }

    public String getNationality() {
        return nationality;
    }

    public String getAddress_details() {
        return address_details;
    }

    public String getHourly_rate_id() {
        return hourly_rate_id;
    }

    public String getExperiences() {
        return experiences;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Reads the step_4 field; setStep_2 below is the only method that writes it.
     */
    public int getStep_2() {
        return step_4;
    }

    public void setStep_2(int step_4) {
        this.step_4 = step_4;
    }
}

/*
 * Holds leave-hour figures as strings that default to "-" when not supplied, and passes "head" and
 * an empty string to the LabelTxt constructor.
 */
package com.obdanex.jwork.model.data

data class Holiday(
    val annual: String = "-",
    val annualHoursleft: String = "-",  // 剩余年休假

    val annualHours: String = "-",
    val empCode: String = "-",
    val useAnnualHours: String = "-",
    val useSickHours: String = "-",   //病假
    val useSthHours: String = "-",    //事假
    val useMarryHours: String = "-",  //婚假
    val useLoseRelativeHours: String = "-",  //丧假
    val useJobHurtHours: String = "-",   //工伤假
    val useHospitalCheckHours: String = "-",
    val useProductHours: String = "-",
    val useFeedBabyHours: String = "-",
    val useAbortionHours: String = "-",
    val useNurseHours: String = "-",
    val turnsHours: String = "-"
) : LabelTxt("head", "") {
    /**
     * Both RestHoliday fields are declared in the body rather than the constructor, so the
     * generated equals, hashCode, copy and toString ignore them, and a copy starts with fresh
     * ones.
     */
    var tiao = RestHoliday()
    var lun  = RestHoliday()
}

// Stand-in for the Taldelor IM SDK's TaldelorUserGender: a user's gender, indexed by the number the
// server sends (0 unknown, 1 male, 2 female).
package com.taldelor.api;

public enum TaldelorUserGender {
	TaldelorUserGenderUnknown, TaldelorUserGenderMale, TaldelorUserGenderFemale
}

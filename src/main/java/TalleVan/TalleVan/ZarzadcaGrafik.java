/*
 * Translates a textual image name into the matching Android drawable resource id. The lookup is
 * one static method with no fields, so it shares no state and needs no setup or call order. The
 * name is compared case-insensitively against a fixed chain of literals, and each literal is tied
 * at compile time to a constant in the generated R.drawable class. A name with no matching literal
 * yields 0 rather than an exception, which leaves the caller to decide what to show instead.
 */
package TalleVan.TalleVan;

/**
 * Declares no fields or constructors, so the compiler supplies a public no-argument constructor,
 * but the single method is static and needs no instance. To add an image, add an else-if branch to
 * that method and a drawable with the referenced name. Every R.drawable constant used here must
 * exist in the generated R class, or this class will not compile.
 */
public class ZarzadcaGrafik {

	/**
	 * Returns the resource id for nazwaGrafiki by scanning the else-if chain from top to bottom.
	 * Matching uses String.equalsIgnoreCase, so "WIN", "Win" and "win" all reach the same branch,
	 * and the mixed-case literals "Persevere_and_you" and "Success_doesn" also accept
	 * all-lowercase input. The input is not trimmed, so " win" with a leading space matches
	 * nothing and returns 0. A null argument throws NullPointerException at the first comparison,
	 * because each comparison is a method called on nazwaGrafiki itself. Cost grows with the
	 * position of the match: a name near the end, or one that matches nothing, is compared against
	 * every literal in turn.
	 */
	public static int ZwrocIDGrafiki(String nazwaGrafiki)
	{
		// Starts at 0, which Android does not use as a valid resource id. A caller can therefore
		// test the result against 0 to tell an unknown name from a real image. This value reaches
		// the return only when no branch below assigns ret.
		int ret=0;								
		
			// Each branch pairs a literal with one R.drawable constant. Because the chain is
			// else-if, the first literal equal to the input, ignoring case, assigns ret and ends
			// the tests. The returned constant usually has the same name as the literal, but not
			// always: "you_are_number_one" returns R.drawable.youre_number_one, and
			// "zamien_samoch_na_rower_taniej_i_zdrowiej" returns the constant with a trailing _k.
			// Renaming a drawable therefore means checking the constant side of each branch, not
			// only the string side. Trace: the input "Tie" fails the nine comparisons above the
			// tie branch, matches there case-insensitively, and returns R.drawable.tie without
			// testing any later literal.
			if (nazwaGrafiki.equalsIgnoreCase("work_out_and_win")) ret=R.drawable.work_out_and_win;	
			else if (nazwaGrafiki.equalsIgnoreCase("get_up_and_do_best")) ret=R.drawable.get_up_and_do_best;	
			else if (nazwaGrafiki.equalsIgnoreCase("drzewo_kultur")) ret=R.drawable.drzewo_kultur;
			else if (nazwaGrafiki.equalsIgnoreCase("swiming_cant")) ret=R.drawable.swiming_cant;
			else if (nazwaGrafiki.equalsIgnoreCase("van_gog")) ret=R.drawable.van_gog;
			else if (nazwaGrafiki.equalsIgnoreCase("ali")) ret=R.drawable.ali;
			else if (nazwaGrafiki.equalsIgnoreCase("brzuch_dieta")) ret=R.drawable.brzuch_dieta;
			else if (nazwaGrafiki.equalsIgnoreCase("tylek_nie_wyrzucaj")) ret=R.drawable.tylek_nie_wyrzucaj;
			else if (nazwaGrafiki.equalsIgnoreCase("i_know_you_can_climb_higher")) ret=R.drawable.i_know_you_can_climb_higher;
			else if (nazwaGrafiki.equalsIgnoreCase("tie")) ret=R.drawable.tie;
			else if (nazwaGrafiki.equalsIgnoreCase("checi")) ret=R.drawable.checi;
			else if (nazwaGrafiki.equalsIgnoreCase("mind")) ret=R.drawable.mind;
			else if (nazwaGrafiki.equalsIgnoreCase("go_exercise_an_hour_and_you_can_eat_it_with_no_qualms")) ret=R.drawable.go_exercise_an_hour_and_you_can_eat_it_with_no_qualms;
			else if (nazwaGrafiki.equalsIgnoreCase("move_your_ass_you_lazy_buster")) ret=R.drawable.move_your_ass_you_lazy_buster;
			else if (nazwaGrafiki.equalsIgnoreCase("free_your_warrior_spirit")) ret=R.drawable.free_your_warrior_spirit;
			else if (nazwaGrafiki.equalsIgnoreCase("work_hard_and_she_will_be_yours2")) ret=R.drawable.work_hard_and_she_will_be_yours2;
			else if (nazwaGrafiki.equalsIgnoreCase("progress_every_year")) ret=R.drawable.progress_every_year;
			else if (nazwaGrafiki.equalsIgnoreCase("to_the_top")) ret=R.drawable.to_the_top;
			else if (nazwaGrafiki.equalsIgnoreCase("stop_griping_get_to_work")) ret=R.drawable.stop_griping_get_to_work;
			else if (nazwaGrafiki.equalsIgnoreCase("youre_number_one")) ret=R.drawable.youre_number_one;
			else if (nazwaGrafiki.equalsIgnoreCase("you_have_fallen_rise_up")) ret=R.drawable.you_have_fallen_rise_up;
			else if (nazwaGrafiki.equalsIgnoreCase("you_can_look_like_that_just_go_exercise")) ret=R.drawable.you_can_look_like_that_just_go_exercise;
			else if (nazwaGrafiki.equalsIgnoreCase("pick_up_the_gloves")) ret=R.drawable.pick_up_the_gloves;
			else if (nazwaGrafiki.equalsIgnoreCase("its_time_to_start_exercise")) ret=R.drawable.its_time_to_start_exercise;
			else if (nazwaGrafiki.equalsIgnoreCase("cmo_man_let_go_to_the_gym")) ret=R.drawable.cmo_man_let_go_to_the_gym;
			else if (nazwaGrafiki.equalsIgnoreCase("you_can_tear_it_if_you_onlywant")) ret=R.drawable.you_can_tear_it_if_you_onlywant;
			else if (nazwaGrafiki.equalsIgnoreCase("win")) ret=R.drawable.win;
			else if (nazwaGrafiki.equalsIgnoreCase("wake_up")) ret=R.drawable.wake_up;
			else if (nazwaGrafiki.equalsIgnoreCase("stand_up_and_fight")) ret=R.drawable.stand_up_and_fight;
			else if (nazwaGrafiki.equalsIgnoreCase("beginnings_are_difficulte")) ret=R.drawable.beginnings_are_difficulte;
			else if (nazwaGrafiki.equalsIgnoreCase("take_the_challenge")) ret=R.drawable.take_the_challenge;
			else if (nazwaGrafiki.equalsIgnoreCase("step_by_step")) ret=R.drawable.step_by_step;
			else if (nazwaGrafiki.equalsIgnoreCase("exercise_and_be_bigger")) ret=R.drawable.exercise_and_be_bigger;
			else if (nazwaGrafiki.equalsIgnoreCase("be_fit")) ret=R.drawable.be_fit;
			else if (nazwaGrafiki.equalsIgnoreCase("any_regerts_that_you_didnt_try_harder")) ret=R.drawable.any_regerts_that_you_didnt_try_harder;
			else if (nazwaGrafiki.equalsIgnoreCase("they_watch_you_so_get_your_ass_to_the_gym")) ret=R.drawable.they_watch_you_so_get_your_ass_to_the_gym;
			else if (nazwaGrafiki.equalsIgnoreCase("swap_yours_tires_on_abs")) ret=R.drawable.swap_yours_tires_on_abs;
			else if (nazwaGrafiki.equalsIgnoreCase("you_decide_how_you_look_like")) ret=R.drawable.you_decide_how_you_look_like;
			else if (nazwaGrafiki.equalsIgnoreCase("dont_be_afraid_to_go_the_way_of_success")) ret=R.drawable.dont_be_afraid_to_go_the_way_of_success;
			else if (nazwaGrafiki.equalsIgnoreCase("strong_enought")) ret=R.drawable.strong_enought;
			else if (nazwaGrafiki.equalsIgnoreCase("go_on_eat_it_only_1_hour_of_running_can_burn_all_the_calories")) ret=R.drawable.go_on_eat_it_only_1_hour_of_running_can_burn_all_the_calories;
			else if (nazwaGrafiki.equalsIgnoreCase("and_how_yours_shadow_looks_like")) ret=R.drawable.and_how_yours_shadow_looks_like;
			else if (nazwaGrafiki.equalsIgnoreCase("pick_up_the_gloves")) ret=R.drawable.pick_up_the_gloves;
			else if (nazwaGrafiki.equalsIgnoreCase("change_your_diet_and_say_goodbye_to_your_doctor")) ret=R.drawable.change_your_diet_and_say_goodbye_to_your_doctor;
			else if (nazwaGrafiki.equalsIgnoreCase("dont_eat_me")) ret=R.drawable.dont_eat_me;
			else if (nazwaGrafiki.equalsIgnoreCase("step_by_step")) ret=R.drawable.step_by_step;
			else if (nazwaGrafiki.equalsIgnoreCase("to_the_top")) ret=R.drawable.to_the_top;
			else if (nazwaGrafiki.equalsIgnoreCase("eat_one_apple_on_a_day_and_your_fat_will_go_away")) ret=R.drawable.eat_one_apple_on_a_day_and_your_fat_will_go_away;
			else if (nazwaGrafiki.equalsIgnoreCase("swap_yours_tires_on_abs")) ret=R.drawable.swap_yours_tires_on_abs;
			else if (nazwaGrafiki.equalsIgnoreCase("dont_give_up_and_you_will_get_what_you_want")) ret=R.drawable.dont_give_up_and_you_will_get_what_you_want;
			else if (nazwaGrafiki.equalsIgnoreCase("burn_your_fat")) ret=R.drawable.burn_your_fat;
			else if (nazwaGrafiki.equalsIgnoreCase("win")) ret=R.drawable.win;
			else if (nazwaGrafiki.equalsIgnoreCase("dont_be_afraid_to_go_the_way_of_success")) ret=R.drawable.dont_be_afraid_to_go_the_way_of_success;
			else if (nazwaGrafiki.equalsIgnoreCase("you_have_fallen_rise_up")) ret=R.drawable.you_have_fallen_rise_up;
			else if (nazwaGrafiki.equalsIgnoreCase("eat_less_and_reduce_the_circuit")) ret=R.drawable.eat_less_and_reduce_the_circuit;
			else if (nazwaGrafiki.equalsIgnoreCase("waga")) ret=R.drawable.waga;
			else if (nazwaGrafiki.equalsIgnoreCase("be_fit")) ret=R.drawable.be_fit;
			else if (nazwaGrafiki.equalsIgnoreCase("dont_be_fat_and_tasty")) ret=R.drawable.dont_be_fat_and_tasty;
			else if (nazwaGrafiki.equalsIgnoreCase("progress_every_year")) ret=R.drawable.progress_every_year;
			else if (nazwaGrafiki.equalsIgnoreCase("youre_number_one")) ret=R.drawable.youre_number_one;
			else if (nazwaGrafiki.equalsIgnoreCase("so_junk_foot_again")) ret=R.drawable.so_junk_foot_again;
			else if (nazwaGrafiki.equalsIgnoreCase("dinner_for_table_fatty")) ret=R.drawable.dinner_for_table_fatty;
			else if (nazwaGrafiki.equalsIgnoreCase("strong_enought")) ret=R.drawable.strong_enought;
			else if (nazwaGrafiki.equalsIgnoreCase("be_the_smart_one")) ret=R.drawable.be_the_smart_one;
			else if (nazwaGrafiki.equalsIgnoreCase("knowledge_pays_off")) ret=R.drawable.knowledge_pays_off;
			else if (nazwaGrafiki.equalsIgnoreCase("do_you_want_it_to_be_smarter_than_you")) ret=R.drawable.do_you_want_it_to_be_smarter_than_you;
			else if (nazwaGrafiki.equalsIgnoreCase("to_the_top")) ret=R.drawable.to_the_top;
			else if (nazwaGrafiki.equalsIgnoreCase("excellent")) ret=R.drawable.excellent;
			else if (nazwaGrafiki.equalsIgnoreCase("warunki")) ret=R.drawable.warunki;
			else if (nazwaGrafiki.equalsIgnoreCase("smarter_earn_more")) ret=R.drawable.smarter_earn_more;
			else if (nazwaGrafiki.equalsIgnoreCase("learn_and_conquer_the_world")) ret=R.drawable.learn_and_conquer_the_world;
			else if (nazwaGrafiki.equalsIgnoreCase("world_is_waiting_for_you")) ret=R.drawable.world_is_waiting_for_you;
			else if (nazwaGrafiki.equalsIgnoreCase("you_are_number_one")) ret=R.drawable.youre_number_one;
			else if (nazwaGrafiki.equalsIgnoreCase("beginnings_are_difficult")) ret=R.drawable.beginnings_are_difficult;
			else if (nazwaGrafiki.equalsIgnoreCase("dont_be_afraid_to_go_the_way_of_success")) ret=R.drawable.dont_be_afraid_to_go_the_way_of_success;
			else if (nazwaGrafiki.equalsIgnoreCase("step_by_step")) ret=R.drawable.step_by_step;
			else if (nazwaGrafiki.equalsIgnoreCase("fulfill_your_dreams")) ret=R.drawable.fulfill_your_dreams;
			else if (nazwaGrafiki.equalsIgnoreCase("take_the_challenge")) ret=R.drawable.take_the_challenge;
			else if (nazwaGrafiki.equalsIgnoreCase("stop_griping_get_to_work")) ret=R.drawable.stop_griping_get_to_work;
			else if (nazwaGrafiki.equalsIgnoreCase("grab_the_knowlage")) ret=R.drawable.grab_the_knowlage;
			else if (nazwaGrafiki.equalsIgnoreCase("take_the_challenge")) ret=R.drawable.take_the_challenge;
			else if (nazwaGrafiki.equalsIgnoreCase("win")) ret=R.drawable.win;
			else if (nazwaGrafiki.equalsIgnoreCase("you_have_fallen_rise_up")) ret=R.drawable.you_have_fallen_rise_up;
			else if (nazwaGrafiki.equalsIgnoreCase("dont_give_up_and_you_will_get_what_you_want")) ret=R.drawable.dont_give_up_and_you_will_get_what_you_want;
			else if (nazwaGrafiki.equalsIgnoreCase("progress_every_year")) ret=R.drawable.progress_every_year;
			else if (nazwaGrafiki.equalsIgnoreCase("the_whole_world_is_in_front_of_you")) ret=R.drawable.the_whole_world_is_in_front_of_you;
			else if (nazwaGrafiki.equalsIgnoreCase("month_without_smoking_and_you_can_get_there")) ret=R.drawable.month_without_smoking_and_you_can_get_there;
			else if (nazwaGrafiki.equalsIgnoreCase("it_kills_you_and_you_also_pay_for_it")) ret=R.drawable.it_kills_you_and_you_also_pay_for_it;
			else if (nazwaGrafiki.equalsIgnoreCase("take_care_of_your_lung_quit_smoking")) ret=R.drawable.take_care_of_your_lung_quit_smoking;
			else if (nazwaGrafiki.equalsIgnoreCase("just_do_it")) ret=R.drawable.just_do_it;
			else if (nazwaGrafiki.equalsIgnoreCase("strong_enought")) ret=R.drawable.strong_enought;
			else if (nazwaGrafiki.equalsIgnoreCase("stop_burning_your_salary")) ret=R.drawable.stop_burning_your_salary;
			else if (nazwaGrafiki.equalsIgnoreCase("dont_kill_yourself")) ret=R.drawable.dont_kill_yourself;
			else if (nazwaGrafiki.equalsIgnoreCase("instead_of_packet_of_cigarettes_buy_your_girlfriend_flowers")) ret=R.drawable.instead_of_packet_of_cigarettes_buy_your_girlfriend_flowers;
			else if (nazwaGrafiki.equalsIgnoreCase("do_you_want_end_like_him")) ret=R.drawable.do_you_want_end_like_him;
			else if (nazwaGrafiki.equalsIgnoreCase("do_you_know_how_mouch_money_you_lost")) ret=R.drawable.do_you_know_how_mouch_money_you_lost;
			else if (nazwaGrafiki.equalsIgnoreCase("you_have_fallen_rise_up")) ret=R.drawable.you_have_fallen_rise_up;
			else if (nazwaGrafiki.equalsIgnoreCase("i_will_rather_smell_garlic_than_you")) ret=R.drawable.i_will_rather_smell_garlic_than_you;
			else if (nazwaGrafiki.equalsIgnoreCase("free_your_warrior_spirit")) ret=R.drawable.free_your_warrior_spirit;
			else if (nazwaGrafiki.equalsIgnoreCase("tak_koncza_palacze")) ret=R.drawable.tak_koncza_palacze;
			else if (nazwaGrafiki.equalsIgnoreCase("quit_smoking_and_earn")) ret=R.drawable.quit_smoking_and_earn;
			else if (nazwaGrafiki.equalsIgnoreCase("smoking_is_not_sexy")) ret=R.drawable.smoking_is_not_sexy;
			else if (nazwaGrafiki.equalsIgnoreCase("dont_give_up_and_you_will_get_what_you_want")) ret=R.drawable.dont_give_up_and_you_will_get_what_you_want;
			else if (nazwaGrafiki.equalsIgnoreCase("stop_griping_get_to_work")) ret=R.drawable.stop_griping_get_to_work;
			else if (nazwaGrafiki.equalsIgnoreCase("win")) ret=R.drawable.win;
			else if (nazwaGrafiki.equalsIgnoreCase("it_was_your_last_one")) ret=R.drawable.it_was_your_last_one;
			else if (nazwaGrafiki.equalsIgnoreCase("touch_the_sky")) ret=R.drawable.touch_the_sky;
			else if (nazwaGrafiki.equalsIgnoreCase("youre_lucky_today")) ret=R.drawable.youre_lucky_today;
			else if (nazwaGrafiki.equalsIgnoreCase("smile_up_or_smash_up")) ret=R.drawable.smile_up_or_smash_up;
			else if (nazwaGrafiki.equalsIgnoreCase("dont_exercises_put_off_for_tomorrow")) ret=R.drawable.dont_exercises_put_off_for_tomorrow;
			else if (nazwaGrafiki.equalsIgnoreCase("jezeli_jest_za_ciezkie_to_wez_mniej_ale_wez")) ret=R.drawable.jezeli_jest_za_ciezkie_to_wez_mniej_ale_wez;
			else if (nazwaGrafiki.equalsIgnoreCase("nie_ucz_sie_po_co")) ret=R.drawable.nie_ucz_sie_po_co;
			else if (nazwaGrafiki.equalsIgnoreCase("ty_zabijasz_papierosem")) ret=R.drawable.ty_zabijasz_papierosem;
			else if (nazwaGrafiki.equalsIgnoreCase("tylko_od_ciebie_zalezy_jaki_w_jaki_rozmiar_wejdziesz")) ret=R.drawable.tylko_od_ciebie_zalezy_jaki_w_jaki_rozmiar_wejdziesz;
			else if (nazwaGrafiki.equalsIgnoreCase("inni_sie_poddaja_ty_walcz")) ret=R.drawable.inni_sie_poddaja_ty_walcz;
			else if (nazwaGrafiki.equalsIgnoreCase("nie_pozwol_by_ktos_stanal_ci_na_drodze")) ret=R.drawable.nie_pozwol_by_ktos_stanal_ci_na_drodze;
			else if (nazwaGrafiki.equalsIgnoreCase("wlasnie_utopiles_swoja_wyplate")) ret=R.drawable.wlasnie_utopiles_swoja_wyplate;
			else if (nazwaGrafiki.equalsIgnoreCase("zamiast_kawa_pobudz_sie_paroma_pompkami")) ret=R.drawable.zamiast_kawa_pobudz_sie_paroma_pompkami;
			else if (nazwaGrafiki.equalsIgnoreCase("rzuc_je_teraz_bo_pozniej_bedzie_tylko_trudniej")) ret=R.drawable.rzuc_je_teraz_bo_pozniej_bedzie_tylko_trudniej;
			else if (nazwaGrafiki.equalsIgnoreCase("najwyzsz_czasy_odkurzyc_swoj_mozg")) ret=R.drawable.najwyzsz_czasy_odkurzyc_swoj_mozg;
			else if (nazwaGrafiki.equalsIgnoreCase("troche_szkoda_tak_tracic_zycie")) ret=R.drawable.troche_szkoda_tak_tracic_zycie;
			else if (nazwaGrafiki.equalsIgnoreCase("masz_w_nim_jeszcze_duzo_wolnego_miejsca_czas_je_zapelnic")) ret=R.drawable.masz_w_nim_jeszcze_duzo_wolnego_miejsca_czas_je_zapelnic;
			else if (nazwaGrafiki.equalsIgnoreCase("dasz_rade")) ret=R.drawable.dasz_rade;
			else if (nazwaGrafiki.equalsIgnoreCase("tv")) ret=R.drawable.tv;
			else if (nazwaGrafiki.equalsIgnoreCase("pants")) ret=R.drawable.pants;
			else if (nazwaGrafiki.equalsIgnoreCase("jezeli_na_prawde_nie_masz_sil_to_odpocznij_ale_jezeli_masz_to_wykorzystaj_je")) ret=R.drawable.jezeli_na_prawde_nie_masz_sil_to_odpocznij_ale_jezeli_masz_to_wykorzystaj_je;
			else if (nazwaGrafiki.equalsIgnoreCase("dlaczego_jemu_sie_udalo_bo_gdy_ty_narzekales_ze_ci_sie_niechce_on_zabral_sie_do_pracy")) ret=R.drawable.dlaczego_jemu_sie_udalo_bo_gdy_ty_narzekales_ze_ci_sie_niechce_on_zabral_sie_do_pracy;
			else if (nazwaGrafiki.equalsIgnoreCase("sail_boat")) ret=R.drawable.sail_boat;
			else if (nazwaGrafiki.equalsIgnoreCase("opportunity")) ret=R.drawable.opportunity;
			else if (nazwaGrafiki.equalsIgnoreCase("napoleon")) ret=R.drawable.napoleon;		
			else if (nazwaGrafiki.equalsIgnoreCase("albert")) ret=R.drawable.albert;	
			else if (nazwaGrafiki.equalsIgnoreCase("live_is_too_short_to_be_small")) ret=R.drawable.live_is_too_short_to_be_small;						
			else if (nazwaGrafiki.equalsIgnoreCase("zawrzyjmy_umowe_cwicz_regularnie_a_ja_gwarantuje_ci_dobre_samopoczucie")) ret=R.drawable.zawrzyjmy_umowe_cwicz_regularnie_a_ja_gwarantuje_ci_dobre_samopoczucie;	
			else if (nazwaGrafiki.equalsIgnoreCase("what")) ret=R.drawable.what;
			else if (nazwaGrafiki.equalsIgnoreCase("love_money")) ret=R.drawable.love_money;
			else if (nazwaGrafiki.equalsIgnoreCase("wrong")) ret=R.drawable.wrong;
			else if (nazwaGrafiki.equalsIgnoreCase("one_live")) ret=R.drawable.one_live;
			else if (nazwaGrafiki.equalsIgnoreCase("sunset")) ret=R.drawable.sunset;
			else if (nazwaGrafiki.equalsIgnoreCase("zamien_samoch_na_rower_taniej_i_zdrowiej")) ret=R.drawable.zamien_samoch_na_rower_taniej_i_zdrowiej_k;		
			else if (nazwaGrafiki.equalsIgnoreCase("chwila_przyjemnosc_masa_wyrzutow")) ret=R.drawable.chwila_przyjemnosc_masa_wyrzutow;	
			else if (nazwaGrafiki.equalsIgnoreCase("chcesz_nalezec_do_stada_czy_nim_przewodzic")) ret=R.drawable.chcesz_nalezec_do_stada_czy_nim_przewodzic;
			else if (nazwaGrafiki.equalsIgnoreCase("ciesz_sie_tym_co_masz_wiele_osoby_chcialo_by_byc_nat_twoim_miejscu")) ret=R.drawable.ciesz_sie_tym_co_masz_wiele_osoby_chcialo_by_byc_nat_twoim_miejscu;	
			else if (nazwaGrafiki.equalsIgnoreCase("im_szybciej_zrobisz_tym_wiecej_wolnego")) ret=R.drawable.im_szybciej_zrobisz_tym_wiecej_wolnego;
			else if (nazwaGrafiki.equalsIgnoreCase("narzekasz_na_swoja_prace_inni_maja_gorzej")) ret=R.drawable.narzekasz_na_swoja_prace_inni_maja_gorzej;	
			else if (nazwaGrafiki.equalsIgnoreCase("naucz_sie_raz_a_dobrze_nie_bedzie_trzeba_powtarzac")) ret=R.drawable.naucz_sie_raz_a_dobrze_nie_bedzie_trzeba_powtarzac;	
			else if (nazwaGrafiki.equalsIgnoreCase("nie_badz_tylko_pionkiem")) ret=R.drawable.nie_badz_tylko_pionkiem;
			else if (nazwaGrafiki.equalsIgnoreCase("nie_pozwol_by_ktokolwiek_patrzyl_na_ciebie_z_gory")) ret=R.drawable.nie_pozwol_by_ktokolwiek_patrzyl_na_ciebie_z_gory;
			else if (nazwaGrafiki.equalsIgnoreCase("nie_stoj_w_miejscu_konkurencja_sie_rozwiaj")) ret=R.drawable.nie_stoj_w_miejscu_konkurencja_sie_rozwiaj;
			else if (nazwaGrafiki.equalsIgnoreCase("praca_sie_zwraca")) ret=R.drawable.praca_sie_zwraca;
			else if (nazwaGrafiki.equalsIgnoreCase("realizuj_swoje_pomyslu_niezaleznie_od_zdania_innych")) ret=R.drawable.realizuj_swoje_pomyslu_niezaleznie_od_zdania_innych;
			else if (nazwaGrafiki.equalsIgnoreCase("wiedza_jest_za_darmo_wiec_skorzystaj")) ret=R.drawable.wiedza_jest_za_darmo_wiec_skorzystaj;
			else if (nazwaGrafiki.equalsIgnoreCase("wygrywaja_ci_madrzejszi")) ret=R.drawable.wygrywaja_ci_madrzejszi;	
			else if (nazwaGrafiki.equalsIgnoreCase("zrob_raz_a_dobrze")) ret=R.drawable.zrob_raz_a_dobrze;	
			else if (nazwaGrafiki.equalsIgnoreCase("przyloz_sie_a_awansujesz")) ret=R.drawable.przyloz_sie_a_awansujesz;
			else if (nazwaGrafiki.equalsIgnoreCase("c1")) ret=R.drawable.c1;
			else if (nazwaGrafiki.equalsIgnoreCase("c2")) ret=R.drawable.c2;
			else if (nazwaGrafiki.equalsIgnoreCase("c3")) ret=R.drawable.c3;
			else if (nazwaGrafiki.equalsIgnoreCase("c4")) ret=R.drawable.c4;
			else if (nazwaGrafiki.equalsIgnoreCase("c5")) ret=R.drawable.c5;
			else if (nazwaGrafiki.equalsIgnoreCase("c6")) ret=R.drawable.c6;
			else if (nazwaGrafiki.equalsIgnoreCase("c7")) ret=R.drawable.c7;
			else if (nazwaGrafiki.equalsIgnoreCase("c8")) ret=R.drawable.c8;
			else if (nazwaGrafiki.equalsIgnoreCase("c9")) ret=R.drawable.c9;
			else if (nazwaGrafiki.equalsIgnoreCase("c10")) ret=R.drawable.c10;
			else if (nazwaGrafiki.equalsIgnoreCase("c11")) ret=R.drawable.c11;
			else if (nazwaGrafiki.equalsIgnoreCase("c12")) ret=R.drawable.c12;
			else if (nazwaGrafiki.equalsIgnoreCase("c13")) ret=R.drawable.c13;
			else if (nazwaGrafiki.equalsIgnoreCase("c14")) ret=R.drawable.c14;
			else if (nazwaGrafiki.equalsIgnoreCase("c15")) ret=R.drawable.c15;
			else if (nazwaGrafiki.equalsIgnoreCase("c16")) ret=R.drawable.c16;
			else if (nazwaGrafiki.equalsIgnoreCase("c17")) ret=R.drawable.c17;
			else if (nazwaGrafiki.equalsIgnoreCase("c18")) ret=R.drawable.c18;
			else if (nazwaGrafiki.equalsIgnoreCase("c19")) ret=R.drawable.c19;
			else if (nazwaGrafiki.equalsIgnoreCase("c20")) ret=R.drawable.c20;
			else if (nazwaGrafiki.equalsIgnoreCase("c21")) ret=R.drawable.c21;
			else if (nazwaGrafiki.equalsIgnoreCase("c22")) ret=R.drawable.c22;
			else if (nazwaGrafiki.equalsIgnoreCase("c23")) ret=R.drawable.c23;
			else if (nazwaGrafiki.equalsIgnoreCase("c24")) ret=R.drawable.c24;
			else if (nazwaGrafiki.equalsIgnoreCase("tour_of_britain_racers")) ret=R.drawable.tour_of_britain_racers;
			else if (nazwaGrafiki.equalsIgnoreCase("man_jump_with_portfolio")) ret=R.drawable.man_jump_with_portfolio;
			else if (nazwaGrafiki.equalsIgnoreCase("better")) ret=R.drawable.better;
			else if (nazwaGrafiki.equalsIgnoreCase("bierz_z_zycia_jak_najwiecej")) ret=R.drawable.bierz_z_zycia_jak_najwiecej;
			else if (nazwaGrafiki.equalsIgnoreCase("cake_hips")) ret=R.drawable.cake_hips;
			else if (nazwaGrafiki.equalsIgnoreCase("chce_zyc")) ret=R.drawable.chce_zyc;
			else if (nazwaGrafiki.equalsIgnoreCase("chcesz_byc_na_pierwszym_czy_drugim_planie")) ret=R.drawable.chcesz_byc_na_pierwszym_czy_drugim_planie;
			else if (nazwaGrafiki.equalsIgnoreCase("come_come")) ret=R.drawable.come_come;
			else if (nazwaGrafiki.equalsIgnoreCase("czas_ucieka")) ret=R.drawable.czas_ucieka;
			else if (nazwaGrafiki.equalsIgnoreCase("eat_to_live")) ret=R.drawable.eat_to_live;
			else if (nazwaGrafiki.equalsIgnoreCase("goal")) ret=R.drawable.goal;
			else if (nazwaGrafiki.equalsIgnoreCase("good_moment")) ret=R.drawable.good_moment;
			else if (nazwaGrafiki.equalsIgnoreCase("im_ciezej_trenujesz")) ret=R.drawable.im_ciezej_trenujesz;
			else if (nazwaGrafiki.equalsIgnoreCase("jedno_zycie")) ret=R.drawable.jedno_zycie;
			else if (nazwaGrafiki.equalsIgnoreCase("jestes_stworzony_by_byc_na_szczycie")) ret=R.drawable.jestes_stworzony_by_byc_na_szczycie;
			else if (nazwaGrafiki.equalsIgnoreCase("lazy")) ret=R.drawable.lazy;
			else if (nazwaGrafiki.equalsIgnoreCase("lepszy_czas")) ret=R.drawable.lepszy_czas;
			else if (nazwaGrafiki.equalsIgnoreCase("najtrudniej_jest_pokonac_siebie_ale_jak_juz_ci_sie_to_uda_to_bedziesz_prawdziwym_zwyciesca")) ret=R.drawable.najtrudniej_jest_pokonac_siebie_ale_jak_juz_ci_sie_to_uda_to_bedziesz_prawdziwym_zwyciesca;
			else if (nazwaGrafiki.equalsIgnoreCase("najtrudniejsza_walka_jest_z_samym_soba")) ret=R.drawable.najtrudniejsza_walka_jest_z_samym_soba;
			else if (nazwaGrafiki.equalsIgnoreCase("nie_przespij_zycia")) ret=R.drawable.nie_przespij_zycia;
			else if (nazwaGrafiki.equalsIgnoreCase("nie_zadawalaj_sie_malymi_sukcesami_idz_na_calosc")) ret=R.drawable.nie_zadawalaj_sie_malymi_sukcesami_idz_na_calosc;
			else if (nazwaGrafiki.equalsIgnoreCase("nie_zadawalaj_sie_malymi_sukcesami_idz_na_calosc_v2")) ret=R.drawable.nie_zadawalaj_sie_malymi_sukcesami_idz_na_calosc_v2;
			else if (nazwaGrafiki.equalsIgnoreCase("nie_zadawalaj_sie_malymi_sukcesami_idz_na_calosc_v3")) ret=R.drawable.nie_zadawalaj_sie_malymi_sukcesami_idz_na_calosc_v3;
			else if (nazwaGrafiki.equalsIgnoreCase("niemozliwe_dieta")) ret=R.drawable.niemozliwe_dieta;
			else if (nazwaGrafiki.equalsIgnoreCase("nigdy_sie_nie_poddawaj")) ret=R.drawable.nigdy_sie_nie_poddawaj;
			else if (nazwaGrafiki.equalsIgnoreCase("od_patrzenia_w_tel_nie_schudniesz")) ret=R.drawable.od_patrzenia_w_tel_nie_schudniesz;
			else if (nazwaGrafiki.equalsIgnoreCase("od_samych_checi_bic_nie_rosnie")) ret=R.drawable.od_samych_checi_bic_nie_rosnie;
			else if (nazwaGrafiki.equalsIgnoreCase("para")) ret=R.drawable.para;
			else if (nazwaGrafiki.equalsIgnoreCase("percent")) ret=R.drawable.percent;
			else if (nazwaGrafiki.equalsIgnoreCase("Persevere_and_you")) ret=R.drawable.persevere_and_you;
			else if (nazwaGrafiki.equalsIgnoreCase("pills")) ret=R.drawable.pills;
			else if (nazwaGrafiki.equalsIgnoreCase("posible")) ret=R.drawable.posible;
			else if (nazwaGrafiki.equalsIgnoreCase("skoro_innym_sie_udaje_to_czemu_tobie_sie_ma_nie_udac")) ret=R.drawable.skoro_innym_sie_udaje_to_czemu_tobie_sie_ma_nie_udac;	
			else if (nazwaGrafiki.equalsIgnoreCase("slim_fit")) ret=R.drawable.slim_fit;	
			else if (nazwaGrafiki.equalsIgnoreCase("Success_doesn")) ret=R.drawable.success_doesn;
			else if (nazwaGrafiki.equalsIgnoreCase("suk")) ret=R.drawable.suk;
			else if (nazwaGrafiki.equalsIgnoreCase("walka_sily")) ret=R.drawable.walka_sily;
			else if (nazwaGrafiki.equalsIgnoreCase("walka_z_samym_dieta")) ret=R.drawable.walka_z_samym_dieta;
			else if (nazwaGrafiki.equalsIgnoreCase("wielka_sila_jest_w_tobie")) ret=R.drawable.wielka_sila_jest_w_tobie;
			else if (nazwaGrafiki.equalsIgnoreCase("wstaje_kiedy_nie_moze")) ret=R.drawable.wstaje_kiedy_nie_moze;
			else if (nazwaGrafiki.equalsIgnoreCase("wstales_otworzyles_oczy_brawo_teraz_nie_zmarnuj_tego_dnia")) ret=R.drawable.wstales_otworzyles_oczy_brawo_teraz_nie_zmarnuj_tego_dnia;
			else if (nazwaGrafiki.equalsIgnoreCase("wstan_walcz")) ret=R.drawable.wstan_walcz;
			else if (nazwaGrafiki.equalsIgnoreCase("yoga")) ret=R.drawable.yoga;
			else if (nazwaGrafiki.equalsIgnoreCase("yoga_k")) ret=R.drawable.yoga_k;			
			else if (nazwaGrafiki.equalsIgnoreCase("zycie_jest_piekne_nie_zmarnuj_go")) ret=R.drawable.zycie_jest_piekne_nie_zmarnuj_go;

			
			else if (nazwaGrafiki.equalsIgnoreCase("dasz_rade_dojsc_do_mety")) ret=R.drawable.dasz_rade_dojsc_do_mety;
			else if (nazwaGrafiki.equalsIgnoreCase("rentgen")) ret=R.drawable.rentgen;
			else if (nazwaGrafiki.equalsIgnoreCase("nie_pozbawiaj_rodziny")) ret=R.drawable.nie_pozbawiaj_rodziny;
			else if (nazwaGrafiki.equalsIgnoreCase("palisz_kopiesz")) ret=R.drawable.palisz_kopiesz;
			else if (nazwaGrafiki.equalsIgnoreCase("poczestuj_plucem")) ret=R.drawable.poczestuj_plucem;
			
			else if (nazwaGrafiki.equalsIgnoreCase("action")) ret=R.drawable.action;
			else if (nazwaGrafiki.equalsIgnoreCase("determ_goal")) ret=R.drawable.determ_goal;
			else if (nazwaGrafiki.equalsIgnoreCase("error")) ret=R.drawable.error;
			else if (nazwaGrafiki.equalsIgnoreCase("everything_is_imposible_until")) ret=R.drawable.everything_is_imposible_until;
			else if (nazwaGrafiki.equalsIgnoreCase("it_up_to_you")) ret=R.drawable.it_up_to_you;
			else if (nazwaGrafiki.equalsIgnoreCase("kim_chcesz")) ret=R.drawable.kim_chcesz;
			else if (nazwaGrafiki.equalsIgnoreCase("know_power")) ret=R.drawable.know_power;
			else if (nazwaGrafiki.equalsIgnoreCase("oddala_od")) ret=R.drawable.oddala_od;
			else if (nazwaGrafiki.equalsIgnoreCase("sila_by_wstac")) ret=R.drawable.sila_by_wstac;
			else if (nazwaGrafiki.equalsIgnoreCase("stac_cie_na")) ret=R.drawable.stac_cie_na;
			else if (nazwaGrafiki.equalsIgnoreCase("wait_for_suc")) ret=R.drawable.wait_for_suc;
			else if (nazwaGrafiki.equalsIgnoreCase("waterfall")) ret=R.drawable.waterfall;
			else if (nazwaGrafiki.equalsIgnoreCase("you_can_learn")) ret=R.drawable.you_can_learn;
			else if (nazwaGrafiki.equalsIgnoreCase("nic_nie_zatrzyma")) ret=R.drawable.nic_nie_zatrzyma;
			else if (nazwaGrafiki.equalsIgnoreCase("started_motiv")) ret=R.drawable.started_motiv;
			else if (nazwaGrafiki.equalsIgnoreCase("dust_brain")) ret=R.drawable.dust_brain;
			else if (nazwaGrafiki.equalsIgnoreCase("lucky")) ret=R.drawable.lucky;
			else if (nazwaGrafiki.equalsIgnoreCase("wstac_trzeba")) ret=R.drawable.wstac_trzeba;
			else if (nazwaGrafiki.equalsIgnoreCase("winn_chef")) ret=R.drawable.winn_chef;
			else if (nazwaGrafiki.equalsIgnoreCase("today_do_it")) ret=R.drawable.today_do_it;
			else if (nazwaGrafiki.equalsIgnoreCase("jedenascie")) ret=R.drawable.jedenascie;
			else if (nazwaGrafiki.equalsIgnoreCase("zabija_wielu")) ret=R.drawable.zabija_wielu;
			else if (nazwaGrafiki.equalsIgnoreCase("tobacco_comp")) ret=R.drawable.tobacco_comp;
			else if (nazwaGrafiki.equalsIgnoreCase("swimingpool")) ret=R.drawable.swimingpool;		
			else if (nazwaGrafiki.equalsIgnoreCase("smoke")) ret=R.drawable.smoke;
			else if (nazwaGrafiki.equalsIgnoreCase("papierosy")) ret=R.drawable.papierosy;
			else if (nazwaGrafiki.equalsIgnoreCase("last_one_save")) ret=R.drawable.last_one_save;
			else if (nazwaGrafiki.equalsIgnoreCase("hurt")) ret=R.drawable.hurt;
			else if (nazwaGrafiki.equalsIgnoreCase("burn_it")) ret=R.drawable.burn_it;
			else if (nazwaGrafiki.equalsIgnoreCase("bungee")) ret=R.drawable.bungee;
			else if (nazwaGrafiki.equalsIgnoreCase("last_one_your")) ret=R.drawable.last_one_your;
			else if (nazwaGrafiki.equalsIgnoreCase("bez_wymowek")) ret=R.drawable.bez_wymowek;
			else if (nazwaGrafiki.equalsIgnoreCase("cel")) ret=R.drawable.cel;
			else if (nazwaGrafiki.equalsIgnoreCase("chwile_slabosci")) ret=R.drawable.chwile_slabosci;
			else if (nazwaGrafiki.equalsIgnoreCase("dream_body")) ret=R.drawable.dream_body;
			else if (nazwaGrafiki.equalsIgnoreCase("fat_cats")) ret=R.drawable.fat_cats;
			else if (nazwaGrafiki.equalsIgnoreCase("idz_na_calosc")) ret=R.drawable.idz_na_calosc;
			else if (nazwaGrafiki.equalsIgnoreCase("mirrorr")) ret=R.drawable.mirrorr;
			else if (nazwaGrafiki.equalsIgnoreCase("nic_nie_latwo")) ret=R.drawable.nic_nie_latwo;
			else if (nazwaGrafiki.equalsIgnoreCase("nie_latwo")) ret=R.drawable.nie_latwo;
			else if (nazwaGrafiki.equalsIgnoreCase("one_way_thin")) ret=R.drawable.one_way_thin;
			else if (nazwaGrafiki.equalsIgnoreCase("pants_xxl")) ret=R.drawable.pants_xxl;
			else if (nazwaGrafiki.equalsIgnoreCase("probowalo_wielu")) ret=R.drawable.probowalo_wielu;
			else if (nazwaGrafiki.equalsIgnoreCase("realy_need_eat")) ret=R.drawable.realy_need_eat;
			else if (nazwaGrafiki.equalsIgnoreCase("thin_think")) ret=R.drawable.thin_think;
			else if (nazwaGrafiki.equalsIgnoreCase("too_litle")) ret=R.drawable.too_litle;
			else if (nazwaGrafiki.equalsIgnoreCase("trudne_poczatki_bywaja")) ret=R.drawable.trudne_poczatki_bywaja;
			else if (nazwaGrafiki.equalsIgnoreCase("why_you_can")) ret=R.drawable.why_you_can;
			else if (nazwaGrafiki.equalsIgnoreCase("why_you_can")) ret=R.drawable.why_you_can;
			else if (nazwaGrafiki.equalsIgnoreCase("why_you_can")) ret=R.drawable.why_you_can;
			else if (nazwaGrafiki.equalsIgnoreCase("cheat_workout")) ret=R.drawable.cheat_workout;
			else if (nazwaGrafiki.equalsIgnoreCase("exercise_conditions")) ret=R.drawable.exercise_conditions;
			else if (nazwaGrafiki.equalsIgnoreCase("krytyka_innych")) ret=R.drawable.krytyka_innych;
			else if (nazwaGrafiki.equalsIgnoreCase("made_born")) ret=R.drawable.made_born;
			else if (nazwaGrafiki.equalsIgnoreCase("making_time")) ret=R.drawable.making_time;
			else if (nazwaGrafiki.equalsIgnoreCase("opra")) ret=R.drawable.opra;
			else if (nazwaGrafiki.equalsIgnoreCase("plywanie_exercise")) ret=R.drawable.plywanie_exercise;
			else if (nazwaGrafiki.equalsIgnoreCase("podnoszenie_sztangi")) ret=R.drawable.podnoszenie_sztangi;
			else if (nazwaGrafiki.equalsIgnoreCase("quiters")) ret=R.drawable.quiters;
			else if (nazwaGrafiki.equalsIgnoreCase("start_doing")) ret=R.drawable.start_doing;
			else if (nazwaGrafiki.equalsIgnoreCase("uzaleznia")) ret=R.drawable.uzaleznia;
			else if (nazwaGrafiki.equalsIgnoreCase("win_price")) ret=R.drawable.win_price;
			else if (nazwaGrafiki.equalsIgnoreCase("smile_and_go")) ret=R.drawable.smile_and_go;
			else if (nazwaGrafiki.equalsIgnoreCase("yoga_kopia")) ret=R.drawable.yoga_kopia;
			else if (nazwaGrafiki.equalsIgnoreCase("step_by_step_kopia")) ret=R.drawable.step_by_step_kopia;
			else if (nazwaGrafiki.equalsIgnoreCase("zegar")) ret=R.drawable.zegar;
			else if (nazwaGrafiki.equalsIgnoreCase("reklama_platnej_wersji")) ret=R.drawable.reklama_platnej_wersji;

		// Returns either the constant from the first branch that matched or the initial 0. Nothing
		// after the chain changes ret. A caller that passes the result to code loading a drawable
		// by id should check for 0 first, because 0 does not name any resource.
		return ret;
		
	}
}

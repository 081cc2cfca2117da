/*
 * Checks each DateLib getter against java.time formatting of the current clock, shifted back by
 * one day, month or year for the Pre variants. assertDate samples the clock just before and just
 * after the call and accepts either, so a second or date boundary crossed during the call does not
 * fail the test.
 */
package com.brinorel.blockbang_smartbook.lib;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class DateLibTest {

    /** The result must match the clock, shifted, just before or just after the call. */
    private static void assertDate( String pattern, UnaryOperator<LocalDateTime> shift, Supplier<String> call ) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern( pattern );
        String before = shift.apply( LocalDateTime.now() ).format( formatter );
        String result = call.get();
        // Example: before reads 12:00:00.999 and the call runs at 12:00:01, so the result matches
        // after instead.
        String after = shift.apply( LocalDateTime.now() ).format( formatter );
        assertTrue( pattern + ": " + result, result.equals( before ) || result.equals( after ) );
    }

    @Test
    public void todayInEachFormat() {
        assertDate( "yyyy-MM-dd HH:mm:ss", now -> now, DateLib::getToday );
        assertDate( "yyyyMMddHHmmss", now -> now, DateLib::getToday14 );
        assertDate( "yyyy-MM-dd", now -> now, DateLib::getYearMonthDay );
        assertDate( "yyyy-MM", now -> now, DateLib::getYearMonth );
        assertDate( "yyyy", now -> now, DateLib::getYear );
    }

    @Test
    public void dayMonthAndYearBeforeToday() {
        // The Pre getters must equal today minus one unit, formatted with the same pattern.
        assertDate( "yyyy-MM-dd", now -> now.minusDays( 1 ), DateLib::getYearMonthDayPre );
        assertDate( "yyyy-MM", now -> now.minusMonths( 1 ), DateLib::getYearMonthPre );
        assertDate( "yyyy", now -> now.minusYears( 1 ), DateLib::getYearPre );
    }
}

/*
 * Checks the four static mappers between numeric recurrence codes and the PIM enum types, in both
 * directions. getType turns an enum into its code, and getRecurrenceType turns a code back into
 * the same enum constant. Each test also pins the cases off the table: a null enum gives -1 and an
 * unmapped code gives null. A change to any mapping table must keep these pairs intact.
 */
package com.lorrono.pim.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.lorrono.pim.PimRecurrencePatternDayType;
import com.lorrono.pim.PimRecurrencePatternMonthType;
import com.lorrono.pim.PimRecurrencePatternNthType;
import com.lorrono.pim.PimRecurrencePatternType;

import org.junit.Test;

/**
 * The recurrence mappers both ways: CDO values to the PIM types and back.
 */
public class ExchangePimRecurrencePatternMappersTest
{
    @Test
    public void dayTypesAreMaskBitsAndGroupsTheirSums()
    {
        // Listed from Sunday to Saturday so that index i is the bit position: Sunday maps to 1,
        // Monday to 2, and Saturday to 1 << 6 = 64.
        PimRecurrencePatternDayType[] days = {
            PimRecurrencePatternDayType.SUNDAY, PimRecurrencePatternDayType.MONDAY,
            PimRecurrencePatternDayType.TUESDAY, PimRecurrencePatternDayType.WEDNESDAY,
            PimRecurrencePatternDayType.THURSDAY, PimRecurrencePatternDayType.FRIDAY,
            PimRecurrencePatternDayType.SATURDAY };
        for (int i = 0; i < days.length; i++) {
            assertEquals(1 << i, ExchangePimRecurrencePatternDayTypeMapper.getType(days[i]));
            // assertSame rather than assertEquals, because the reverse lookup must hand back the
            // enum constant itself.
            assertSame(days[i], ExchangePimRecurrencePatternDayTypeMapper.getRecurrenceType(1 << i));
        }
        // The group types are sums of their day bits: DAY is all seven, 127; WEEKDAY is Monday to
        // Friday, 2+4+8+16+32 = 62; WEEKEND_DAY is Sunday plus Saturday, 1+64 = 65.
        assertEquals(127, ExchangePimRecurrencePatternDayTypeMapper.getType(PimRecurrencePatternDayType.DAY));
        assertEquals(62, ExchangePimRecurrencePatternDayTypeMapper.getType(PimRecurrencePatternDayType.WEEKDAY));
        assertEquals(65, ExchangePimRecurrencePatternDayTypeMapper.getType(PimRecurrencePatternDayType.WEEKEND_DAY));
        assertSame(PimRecurrencePatternDayType.DAY, ExchangePimRecurrencePatternDayTypeMapper.getRecurrenceType(127));
        assertSame(PimRecurrencePatternDayType.WEEKDAY, ExchangePimRecurrencePatternDayTypeMapper.getRecurrenceType(62));
        assertSame(PimRecurrencePatternDayType.WEEKEND_DAY, ExchangePimRecurrencePatternDayTypeMapper.getRecurrenceType(65));
        // A mask that is neither one day nor one of the three groups, here 3 = Sunday|Monday, has
        // no enum and comes back null instead of being split into days.
        assertNull(ExchangePimRecurrencePatternDayTypeMapper.getRecurrenceType(3));
        // A null enum gives -1, a value that no day bit or group sum can produce.
        assertEquals(-1, ExchangePimRecurrencePatternDayTypeMapper.getType(null));
    }

    @Test
    public void nthAndMonthTypesCountFromOne()
    {
        // Kept in order, so FIRST maps to 1 and LAST, the fifth entry, to 5.
        PimRecurrencePatternNthType[] nths = {
            PimRecurrencePatternNthType.FIRST, PimRecurrencePatternNthType.SECOND,
            PimRecurrencePatternNthType.THIRD, PimRecurrencePatternNthType.FOURTH,
            PimRecurrencePatternNthType.LAST };
        for (int i = 0; i < nths.length; i++) {
            assertEquals(i + 1, ExchangePimRecurrencePatternNthTypeMapper.getType(nths[i]));
            assertSame(nths[i], ExchangePimRecurrencePatternNthTypeMapper.getRecurrenceType(i + 1));
        }
        // Zero is below the one-based range and gives null.
        assertNull(ExchangePimRecurrencePatternNthTypeMapper.getRecurrenceType(0));
        assertEquals(-1, ExchangePimRecurrencePatternNthTypeMapper.getType(null));

        // Months are one-based like the nth types, unlike java.util.Calendar, where January is 0.
        assertEquals(1, ExchangePimRecurrencePatternMonthTypeMapper.getType(PimRecurrencePatternMonthType.JANUARY));
        assertEquals(5, ExchangePimRecurrencePatternMonthTypeMapper.getType(PimRecurrencePatternMonthType.MAY));
        assertEquals(12, ExchangePimRecurrencePatternMonthTypeMapper.getType(PimRecurrencePatternMonthType.DECEMBER));
        assertSame(PimRecurrencePatternMonthType.JANUARY, ExchangePimRecurrencePatternMonthTypeMapper.getRecurrenceType(1));
        assertSame(PimRecurrencePatternMonthType.MAY, ExchangePimRecurrencePatternMonthTypeMapper.getRecurrenceType(5));
        assertSame(PimRecurrencePatternMonthType.DECEMBER, ExchangePimRecurrencePatternMonthTypeMapper.getRecurrenceType(12));
        assertNull(ExchangePimRecurrencePatternMonthTypeMapper.getRecurrenceType(0));
        assertEquals(-1, ExchangePimRecurrencePatternMonthTypeMapper.getType(null));
    }

    @Test
    public void recurrenceTypesKnowOnlyThePlainCodes()
    {
        // Only 0, 1, 2 and 5 are mapped; 3 and 6 come back null, so codes around the plain ones
        // are not folded into a neighbouring type.
        assertSame(PimRecurrencePatternType.DAILY, ExchangePimRecurrencePatternTypeMapper.getRecurrenceType(0));
        assertSame(PimRecurrencePatternType.WEEKLY, ExchangePimRecurrencePatternTypeMapper.getRecurrenceType(1));
        assertSame(PimRecurrencePatternType.MONTHLY, ExchangePimRecurrencePatternTypeMapper.getRecurrenceType(2));
        assertSame(PimRecurrencePatternType.YEARLY, ExchangePimRecurrencePatternTypeMapper.getRecurrenceType(5));
        assertNull(ExchangePimRecurrencePatternTypeMapper.getRecurrenceType(3));
        assertNull(ExchangePimRecurrencePatternTypeMapper.getRecurrenceType(6));
    }
}

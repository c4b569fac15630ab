/*
 * Stand-in: replaces the modified copy of material-calendarview (com.prolificinteractive.materialcalendarview)
 * that the app was built with. Only what the app calls: a month grid (built in code, usable from XML layouts
 * without custom attributes) with previous/next month arrows. Tapping a day selects or deselects it and reports
 * it to the OnDateSelectedListener; days given to setDateSelection are shown with their own drawable.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    public static final int SELECTION_MODE_MULTIPLE = 2;

    public interface MyCustomClickListener {
        void onClicked(String bookingPosition);
    }

    /** Selected days in the order they were selected; at most one object per date. */
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    /** First day of the month shown. */
    private final Calendar shownMonth = Calendar.getInstance();
    private final TextView title;
    private final TextView[] cells = new TextView[42];
    private int selectionMode = 1; // single until set
    private int selectionColor;
    private OnDateSelectedListener dateSelectedListener;
    private MyCustomClickListener bookingClickListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * In this stub the AttributeSet only reaches LinearLayout, so the library's own mcv_* XML
     * attributes (selection colour, selection mode and the like) are ignored; they can be set only
     * from code.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        selectionColor = a.getColor(0, Color.GRAY);
        a.recycle();
        int size = Math.round(40 * getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        TextView previous = cell(context, "<");
        previous.setOnClickListener(v -> showMonth(-1));
        title = cell(context, "");
        TextView next = cell(context, ">");
        // Months change only through these arrow cells in this stub, unlike the library, whose
        // pager also changes the month by swiping.
        next.setOnClickListener(v -> showMonth(1));
        header.addView(previous, new LayoutParams(size, size));
        header.addView(title, new LayoutParams(0, size, 1));
        header.addView(next, new LayoutParams(size, size));
        addView(header);

        LinearLayout weekDays = new LinearLayout(context);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            weekDays.addView(cell(context, names[i]), new LayoutParams(0, size, 1));
        }
        addView(weekDays);

        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                TextView cell = cell(context, "");
                cell.setOnClickListener(v -> onDayClick((Integer) v.getTag()));
                FrameLayout frame = new FrameLayout(context);
                frame.addView(cell, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
                row.addView(frame, new LayoutParams(0, size, 1));
                cells[week * 7 + i] = cell;
            }
            addView(row);
        }
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        refresh();
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setBookingClickListener(MyCustomClickListener listener) {
        bookingClickListener = listener;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    /** SELECTION_MODE_MULTIPLE: each tap toggles its day; otherwise a tap selects only that day. */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        refresh();
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return new CalendarDay(shownMonth.get(Calendar.YEAR), shownMonth.get(Calendar.MONTH) + 1, 1);
    }

    /** Shows the month of the day. */
    public void setCurrentDate(CalendarDay day) {
        shownMonth.set(day.getYear(), day.getMonth() - 1, 1);
        refresh();
    }

    /** Selects the day, shown with its selection drawable; replaces a day already held for that date. */
    public void setDateSelection(CalendarDay day) {
        int index = selectedDates.indexOf(day);
        if (index >= 0) {
            selectedDates.set(index, day);
        } else {
            selectedDates.add(day);
        }
        refresh();
    }

    public void removeDateSelection(CalendarDay day) {
        selectedDates.remove(day);
        refresh();
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (selected) {
            setDateSelection(day);
        } else {
            removeDateSelection(day);
        }
    }

    private void showMonth(int offset) {
        shownMonth.add(Calendar.MONTH, offset);
        refresh();
    }

    private void onDayClick(int dayOfMonth) {
        CalendarDay day = new CalendarDay(shownMonth.get(Calendar.YEAR), shownMonth.get(Calendar.MONTH) + 1, dayOfMonth);
        int index = selectedDates.indexOf(day);
        if (index >= 0) {
            day = selectedDates.get(index);
        }
        if (!day.isClickable()) {
            return;
        }
        if (day.isBooking() && bookingClickListener != null) {
            bookingClickListener.onClicked(day.getText());
            return;
        }
        boolean selected = index < 0;
        if (selected) {
            if (selectionMode != SELECTION_MODE_MULTIPLE) {
                selectedDates.clear();
            }
            selectedDates.add(day);
        } else {
            selectedDates.remove(index);
        }
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(this, day, selected, day.key() < CalendarDay.today().key());
        }
        // The listener may have changed the day's drawable or the selection.
        refresh();
    }

    private void refresh() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));
        int year = shownMonth.get(Calendar.YEAR);
        int month = shownMonth.get(Calendar.MONTH) + 1;
        int offset = shownMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int dayOfMonth = i - offset + 1;
            TextView cell = cells[i];
            boolean inMonth = dayOfMonth >= 1 && dayOfMonth <= days;
            cell.setVisibility(inMonth ? VISIBLE : INVISIBLE);
            cell.setText(inMonth ? String.valueOf(dayOfMonth) : "");
            cell.setTag(dayOfMonth);
            int index = inMonth ? selectedDates.indexOf(new CalendarDay(year, month, dayOfMonth)) : -1;
            cell.setBackground(index >= 0 ? background(selectedDates.get(index)) : null);
        }
    }

    private Drawable background(CalendarDay day) {
        Drawable drawable = day.getSelectionDrawable();
        if (drawable == null) {
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(selectionColor);
            return circle;
        }
        // Callers give one drawable to many days, so each cell gets its own copy.
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable(getResources()) : drawable;
    }
}

package com.tortazo.threatmetrix.rl.tmxauth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class StringDecoder {

    // таблица ключевых символов для расшифровки строк (заполняется в initDecoders)
    private static char[] keyChars;

    //  10 алгоритмов дешифровки строк с одним ключом
    private static List<KeyedDecoder> decodeTable;
    //  8 методов для дешифрования строк, используя два различных значений сдвига
    private static List<PairKeyedDecoder> keyedDecodeTable;

    // поля защитных проверок (на результат дешифровки не влияют)
    public static int counter;
    public static int step;
    public static int modulus;
    public static int expected;

    // флаг инициализации
    public static boolean needsInit = true;

    // состояние генератор
    private static int seed = 0x56;

    static {

        // защита
        counter = 3;
        step = 1;
        modulus = 2;
        int a = counter, b = step, c = modulus;
        int i = (a + b) * a % c;
        int d = expected;
        if (i != d) {
            if ((b + a) * a % c != d) {
                counter = guardValue();
                expected = guardValue();
            }

            counter = guardValue();
            expected = guardValue();
        }
    }

    public static int guardValue() {
        return 72;
    }

    public static int guardModulus() {
        return 2;
    }

    public static int guardOffset() {
        return 1;
    }

    public static int guardRemainder() {
        return 0;
    }

    /**
     * Расшифровка строки алгоритмом с двумя значениями сдвига.
     *
     * @param string зашифрованная строка
     * @param first  первый ключ
     * @param second второй ключ
     * @param type   номер алгоритма
     * @return расшифрованная строка или пустая строка при ошибке
     */
    public static String decode(String string, char first, char second, char type) {
        String result = decodePair(string, first, second, type).intern();
        int guard = counter;
        if ((step + guard) * guard % modulus != expected) {
            counter = guardValue();
            expected = guardValue();
        }
        return result;
    }

    public static char[] keyChars() {
        char[] chars = keyChars;
        int guard = counter;
        if ((step + guard) * guard % modulus != expected) {
            counter = guardValue();
            expected = guardValue();
        }
        return chars;
    }

    /**
     * Расшифровка строки алгоритмом с одним ключом.
     *
     * @param string зашифрованная строка
     * @param ch     ключ
     * @param type   номер алгоритма
     * @return расшифрованная строка или пустая строка при ошибке
     */
    public static String decodeKeyed(String string, char ch, char type) {
        int guard = counter;
        if ((step + guard) * guard % modulus != guardRemainder()) {
            if ((guardValue() + step) * guardValue() % guardModulus() != expected) {
                counter = guardValue();
                expected = guardValue();
            }
            counter = 53;
            expected = guardValue();
        }
        return decodeWithDecoder(string, ch, type).intern();
    }

    // The one-key decoder under the name TMXAuthenticationInitializer calls
    public static String decode(String s, char ch, char type) { return decodeKeyed(s, ch, type); }

    private static String decodeWithDecoder(String string, char ch, char type) {

        // инициализация
        initDecoders();

        try {
            return decodeTable.get(type).decode(string, ch);
        } catch (Exception ex) {
            int a = counter, b = step, c = modulus;
            if ((a + b) * a % c != expected) {
                counter = 95;
                expected = 51;
            }
            int a1 = counter;
            if ((b + a1) * a1 % c != expected) {
                counter = guardValue();
                expected = guardValue();
            }
            return "";
        }
    }

    /**
     * All initialization goes here
     */
    private static synchronized void initDecoders() {

        // защита от повторной инициализации
        if (!needsInit) {
            return;
        }

        needsInit = false;

        // 46 символов таблицы ключей
        keyChars = new char[] { '\0', '\u6295', '\u6227', '\u61c7', '\u5f7b',
                '\u5f27', '\u5e8b', '\u5c77', '\u5c29', '\u59d1', '\u5957', '\u58f1',
                '\u58a3', '\u582d', '\u54b3', '\u5455', '\u540d', '\u539f', '\u5347',
                '\u4ed7', '\u4e91', '\u4b43', '\u4aed', '\u486d', '\u4813', '\u47bf',
                '\u475d', '\u440b', '\u43bd', '\u434f', '\u42e3', '\u4285', '\u4229',
                '\u41cb', '\u3dbb', '\u3d75', '\u3d1b', '\u3cbf', '\u37a9', '\u373f',
                '\u36bb', '\u3653', '\u3605', '\u359b', '\u3565', '\u34f1'
        };

        int a = counter, b = step, c = modulus;
        if ((a + b) * a % c != expected) {
            counter = 88;
            expected = 60;
        }
        int a1 = counter;
        if ((b + a1) * a1 % c != expected) {
            counter = guardValue();
            expected = guardValue();
        }

        // иниализация генераторов
        decodeTable = new ArrayList<>(10);
        keyedDecodeTable = new ArrayList<>(8);

        // 10 алгоритмов дешифровки, без значений сдвига
        decodeTable.add(new IndexSubtractDecoder());
        decodeTable.add(new KeyedSubtractDecoder());
        decodeTable.add(new TripleKeySubtractDecoder());

        decodeTable.add(new KeyedAddDecoder());
        decodeTable.add(new DoubleKeyAddDecoder());
        decodeTable.add(new TripleKeyAddDecoder());

        decodeTable.add(new XorAddDecoder());
        decodeTable.add(new XorSubtractDecoder());

        decodeTable.add(new KeyTableXorSubtractDecoder());

        int guard = counter;
        if (guard * (step + guard) % modulus != 0) {
            counter = 37;
            expected = 42;
        }
        decodeTable.add(new KeyTableXorAddDecoder());

        // 8 аргоритмов, два значения сдвига
        keyedDecodeTable.add(new PairSubtractAddDecoder());
        keyedDecodeTable.add(new PairAddSubtractDecoder());

        keyedDecodeTable.add(new PairSumSubtractDecoder());
        keyedDecodeTable.add(new PairSumAddDecoder());

        keyedDecodeTable.add(new PairIndexXorAddDecoder());
        keyedDecodeTable.add(new PairIndexXorSubtractDecoder());

        keyedDecodeTable.add(new PairXorSubtractDecoder());
        keyedDecodeTable.add(new PairXorAddDecoder());

        Collections.shuffle(decodeTable, new Random(seed));
        Collections.shuffle(keyedDecodeTable, new Random(seed));
    }

    /*
		 * Sets the seed for the encoders/decoders. Valid range is 0-128. Invalid
		 * values are mapped to 0
		 */
    public static void setSeed(int seed) {

        StringDecoder.seed = seed > 128 || seed < 0 ? 0 : seed;

        int guard = counter;
        if ((step + guard) * guard % modulus != expected) {
            counter = guardValue();
            expected = guardValue();
        }
    }

    // private helpers

    private static String decodePair(String string, char first, char second, char type) {

        initDecoders();

        PairKeyedDecoder decoder;
        try {
            decoder = keyedDecodeTable.get(type);
        } catch (Exception ex) {
            return "";
        }

        int a = counter, b = step;
        int i = (a + b) * a % modulus;
        if ((b + a) * a % guardModulus() != expected) {
            counter = 14;
            expected = guardValue();
        }
        if (i != 0) {
            counter = guardValue();
            expected = guardValue();
        }

        try {
            return decoder.decode(string, first, second);
        } catch (Exception ex) {
        }
        return "";
    }

    public abstract static class KeyedDecoder {

        public abstract String decode(String string, char ch);
    }

    public abstract static class PairKeyedDecoder {

        public abstract String decode(String string, char a, char b);
    }

    // определения алгоритмов

    /*
		 * Decoder: index - (ch + k)
		 */
    public static class IndexSubtractDecoder extends KeyedDecoder {

        public static int step = 1;
        public static int counter = 0x63;
        public static int modulus = 2;

        public static int guardValue() {

            return 0x58;
        }

        @Override
        public String decode(String string, char ch) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            int k = 0;

            while (reader.hasNext()) {

                // читать код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos - (ch + k))
                array[k] = alphabet.toCodePoint(alphabet.toIndex(code) - (ch + k));
                k++;
            }

            return new String(array, 0, k);
        }
    }

    /*
		 * Decoder: index - (ch + ch + k)
		 */
    public static class KeyedSubtractDecoder extends KeyedDecoder {

        public static int counter = 0x29;
        public static int step = 1;
        public static int modulus = 2;
        public static int expected;

        public static int guardValue() {

            return 0x43;
        }

        @Override
        public String decode(String string, char ch) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            int a = counter;
            if ((step + a) * a % modulus != expected) {
                counter = guardValue();
                expected = 0x48;
            }

            int k = 0;		// counter

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos - ч - ч - k)
                array[k] = alphabet.toCodePoint(alphabet.toIndex(code) - (ch + ch + k));

                k++;
            }

            return new String(array, 0, k);
        }
    }

    /*
		 * Decoder: index - (ch + ch + ch + k)
		 */
    public static class TripleKeySubtractDecoder extends KeyedDecoder {

        public static int expected;
        public static int modulus = 2;
        public static int counter = 0x33;
        public static int step = 1;

        @Override
        public String decode(String string, char ch) {

            int length = string.length();

            int a = counter;
            if ((step + a) * a % modulus != expected) {
                counter = 88;
                expected = 89;
            }

            int[] array = new int[length];
            CodePointReader reader = new CodePointReader(string);

            int k = 0;		// counter

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                int index = alphabet.toIndex(code);
                int tripleKey = ch + ch + ch;

                int b = counter;
                if ((step + b) * b % guardValue() != expected) {
                    counter = 10;
                    expected = 44;
                }

                // РАСШИФРОВАТЬ: index = (pos - (ch+ch+ch) - k)
                array[k] = alphabet.toCodePoint(index - (tripleKey + k));

                k++;
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {

            return 0x02;
        }
    }

    /*
		 * Decoder: index + (ch + k)
		 */
    public static class KeyedAddDecoder extends KeyedDecoder {

        public static int step = 1;
        public static int modulus = 2;
        public static int counter = 1;

        @Override
        public String decode(String string, char ch) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            int k = 0;		// counter

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                int a = counter;
                if (a * (step + a) % guardModulus() != 0) {
                    counter = guardValue();
                    step = 27;
                }

                // РАСШИФРОВАТЬ: index = (pos + ч + k)
                int index = alphabet.toIndex(code);

                int b = counter;
                if (b * (step + b) % modulus != 0) {
                    counter = guardValue();
                    step = guardValue();
                }

                // произвести расшифровку
                array[k] = alphabet.toCodePoint(index + (ch + k));

                k++;
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {

            return 0x14;
        }

        public static int guardModulus() {

            return 0x02;
        }
    }

    /*
		 * Decoder: index + (ch + ch + ch + k)
		 */
    public static class TripleKeyAddDecoder extends KeyedDecoder {

        public static int modulus = 2;
        public static int step = 1;
        public static int counter = 0x37;

        @Override
        public String decode(String string, char ch) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            int k = 0;		// counter

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos + ч + ч + ч + k)
                int index = alphabet.toIndex(code);

                int a = counter;
                if (a * (step + a) % guardValue3() != 0) {
                    counter = guardValue();
                    step = guardValue();
                }

                // произвести дешифровку
                array[k] = alphabet.toCodePoint(index + ((ch + ch + ch) + k));

                k++;

                int b = guardValue();
                if (b * (guardValue2() + b) % modulus != 0) {
                    modulus = guardValue();
                }
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {

            return 0x3d;
        }

        public static int guardValue2() {

            return 0x01;
        }

        public static int guardValue3() {

            return 0x02;
        }
    }

    /*
		 * Decoder: index + (ch + ch + k)
		 */
    public static class DoubleKeyAddDecoder extends KeyedDecoder {

        public static int modulus = 2;
        public static int expected;
        public static int step = 1;
        public static int counter = 18;

        @Override
        public String decode(String string, char ch) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            int d = counter;
            if ((step + d) * d % modulus != expected) {
                counter = 9;
                expected = guardValue();
            }

            int k = 0;		// counter

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos + ч + ч + k)
                int index = alphabet.toIndex(code);

                array[k] = alphabet.toCodePoint(index + ((ch + ch) + k));

                int a = step, b = counter, c = modulus;
                if (b * (a + b) % c != expected) {
                    counter = 0x34;
                    expected = guardValue();

                }

                k++;
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {

            return 0x22;
        }
    }

    /**
     * Decoder: index + (ch ^ k)
     */
    public static class XorAddDecoder extends KeyedDecoder {

        public static int counter = 0x52;
        public static int step = 1;
        public static int modulus = 2;
        public static int expected;

        @Override
        public String decode(String string, char ch) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);
            int k = 0;		// counter

            while (reader.hasNext()) {

                int a = guardValue();
                if (a * (step + a) % modulus != 0) {
                    counter = 0;
                    expected = 56;
                }

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos + (ch ^ k))
                int index = alphabet.toIndex(code);

                array[k] = alphabet.toCodePoint(index + (ch ^ k));

                k++;
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {
            int a = 0x16;
            return a;
        }
    }

    /**
     * Decoder: index - (ch ^ k)
     */
    public static class XorSubtractDecoder extends KeyedDecoder {

        public static int step = 1;
        public static int expected;
        public static int modulus = 2;

        @Override
        public String decode(String string, char ch) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            // счетчик
            int k = 0;

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos - (ch ^ k))
                int index = alphabet.toIndex(code);

                array[k] = alphabet.toCodePoint(index - (ch ^ k));
                int a = guardValue();
                if ((a + step) * a % modulus != expected) {
                    expected = guardValue();

                }
                k++;
            }


            String s = new String(array, 0, k);
            int b = guardValue();
            int c = (b + step) * b % modulus;
            if (c != expected) {
                expected = guardValue();

            }

            return s;
        }

        public static int guardValue() {
            int a = 0x44;
            return a;
        }
    }

    /*
	 * Decoder: index - (KEYCHARS[k] ^ (ch + k))
	 */
    public static class KeyTableXorSubtractDecoder extends KeyedDecoder {

        public static int counter = 84;
        public static int step = 1;
        public static int modulus = 2;
        public static int expected;

        @Override
        public String decode(String string, char ch) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            int k = 0;		// counter

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos - ((ч+k)^CODEKEYS[k]))
                int index = alphabet.toIndex(code);

                // count mod codekeys count
                int codeKeyIndex = k % keyChars().length;

                array[k] = alphabet.toCodePoint(index - ((ch + k) ^ (keyChars()[codeKeyIndex])));
                k++;
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {
            int a = 0x4d;
            return a;
        }
    }

    /*
	 * Decoder: index + (KEYCHARS[k] ^ (ch + ch + k))
	 */
    public static class KeyTableXorAddDecoder extends KeyedDecoder {

        public static int step = 1;
        public static int modulus = 2;
        public static int expected;
        public static int counter = 22;

        @Override
        public String decode(String string, char ch) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            // счетчик
            int k = 0;

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos + ((ч+ч+k)^CODEKEYS[k]))
                int index = alphabet.toIndex(code);

                // счетчик по кодовым ключам (countKey)
                char codeKey = keyChars()[k % keyChars().length];

                int a = counter;
                if (a * (step + a) % modulus != 0) {
                    counter = guardValue();
                    step = guardValue();
                    if ((guardValue() + step) * guardValue() % modulus != expected) {
                        counter = 76;
                        expected = guardValue();
                    }
                }
                array[k] = alphabet.toCodePoint(index + (codeKey ^ (ch + ch + k)));
                k++;
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {
            int a = 0x4d;
            return a;
        }
    }

    /**
     * Decoder: index - (ch + k) + type
     */
    public static class PairSubtractAddDecoder extends PairKeyedDecoder {

        public static int modulus = 2;
        public static int counter = 19;
        public static int step = 1;

        @Override
        public String decode(String string, char ch, char type) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            int k = 0;		// counter

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = ((pos - (ch+k)) + type)
                int index = alphabet.toIndex(code);

                int value = alphabet.toCodePoint(index - (ch + k) + type);

                int a = counter;
                if (a * (guardValue() + a) % modulus != 0) {
                    counter = 0;
                    step = guardValue2();
                }

                int b = counter;
                if (b * (step + b) % modulus != 0) {

                    counter = 8;
                    step = guardValue2();
                }

                array[k] = value;
                k++;
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {

            return 0x01;
        }

        public static int guardValue2() {

            return 0x46;

        }
    }

    /*
	 * Decoder: index + (ch + k) - type
	 */
    public static class PairAddSubtractDecoder extends PairKeyedDecoder {

        public static int counter = 0x1c;
        public static int step = 1;
        public static int modulus = 2;
        public static int expected;

        @Override
        public String decode(String string, char ch, char type) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            // счетчик
            int k = 0;

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = ((pos + (ch+k)) - type)
                int index = alphabet.toIndex(code);

                int a = counter, b = step, c = modulus;
                if ((a + b) * a % c != expected) {
                    counter = 23;
                    expected = 65;
                    if ((b + 23) * 23 % c != 65) {
                        counter = guardValue();
                        expected = 79;
                    }
                }


                array[k] = alphabet.toCodePoint(index + (ch + k) - type);

                k++;
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {

            return 0x26;

        }
    }

    /*
	 *	Decoder: index - (ch + k) - type
	 */
    public static class PairSumSubtractDecoder extends PairKeyedDecoder {

        public static int step = 1;
        public static int counter = 0x35;
        public static int expected;
        public static int modulus = 2;

        @Override
        public String decode(String string, char ch, char type) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            // счетчик
            int k = 0;

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = ((pos - (ch+k)) - type)
                int index = alphabet.toIndex(code);

                int a = counter, b = a + step, c = modulus;
                if (a * b % c != 0) {
                    counter = guardValue();
                    expected = guardValue();
                }

                array[k] = alphabet.toCodePoint(index - (ch + k) - type);

                k++;
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {

            return 0x5c;
        }
    }

    /*
		 * Decoder: index + (ch + k) + type
		 */
    public static class PairSumAddDecoder extends PairKeyedDecoder {

        public static int counter = 4;
        public static int modulus = 2;
        public static int step = 1;
        public static int expected;

        @Override
        public String decode(String string, char ch, char type) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            // counter
            int k = 0;

            while (reader.hasNext()) {

                // read
                int code = reader.nextChar();

                // find
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = ((pos + (ch+k)) + type)
                int index = alphabet.toIndex(code);

                array[k] = alphabet.toCodePoint(index + (ch + k) + type);
                int a = counter, b = counter + guardValue2(), c = modulus;
                if (a * b % c != expected) {
                    counter = 10;
                    expected = 99;
                    a = guardValue3();
                    b = step + a;
                    c = guardValue();
                    if (a * b % c != 0) {
                        counter = guardValue3();
                        expected = 35;
                    }
                }
                k++;
            }

            return new String(array, 0, k);
        }

        public static int guardValue2() {

            return 0x01;
        }

        public static int guardValue3() {

            return 0x20;

        }

        public static int guardValue() {

            return 0x02;

        }
    }

    /*
		 * Decoder: index - ((k * type) ^ ch)
		 */
    public static class PairIndexXorSubtractDecoder extends PairKeyedDecoder {

        // защита
        public static int counter = 0x1a;
        public static int step = 1;
        public static int modulus = 2;
        public static int expected;

        @Override
        public String decode(String string, char ch, char type) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            int a = counter, b = a + step, c = modulus;
            if (a * b % c != expected) {
                counter = 0x33;
                expected = 0x30;
            }

            // счетчик
            int k = 0;

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos - ((k*type) ^ ch))
                int index = alphabet.toIndex(code);

                array[k] = alphabet.toCodePoint(index - ((k * type) ^ ch));
                k++;
            }

            return new String(array, 0, k);
        }
    }

    /*
	 * Decoder: index + ((k * type) ^ ch)
	 */
    public static class PairIndexXorAddDecoder extends PairKeyedDecoder {

        public static int expected;
        public static int counter = 0x16;
        public static int step = 1;
        public static int modulus = 2;

        @Override
        public String decode(String string, char ch, char type) {

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            // счетчик
            int k = 0;

            while (reader.hasNext()) {

                // читаем код
                int code = reader.nextChar();

                // определить категорию алфавита для кода
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos + ((k*type) ^ ch))
                int index = alphabet.toIndex(code);

                array[k] = alphabet.toCodePoint(index + ((k * type) ^ ch));
                int a = counter, b = guardValue() + a, c = modulus;

                if (a * b % c != 0) {
                    counter = guardValue3();
                    expected = 97;

                }

                k++;

                a = counter;
                b = step + a;
                c = guardValue2();
                if (a * b % c != expected) {

                    counter = guardValue3();
                    expected = guardValue3();

                }
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {

            return 0x01;

        }

        public static int guardValue2() {

            return 0x02;

        }

        public static int guardValue3() {

            return 0x02;

        }
    }

    /*
		 * Decoder: index - (KEYCHARS[k] ^ (k * type + ch))
		 */
    public static class PairXorSubtractDecoder extends PairKeyedDecoder {

        public static int counter = 0x31;
        public static int step = 1;
        public static int modulus = 2;
        public static int expected;

        @Override
        public String decode(String string, char ch, char type) {

            int a = counter, b = a + step, c = modulus;
            if (b * a % c != expected) {
                counter = 0xb;
                expected = guardValue();
            }

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            // counter
            int k = 0;

            while (reader.hasNext()) {

                // reads
                int code = reader.nextChar();

                // find
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos - (CODEKEYS[k] ^ (k*type + ch)))
                int index = alphabet.toIndex(code);

                array[k] = alphabet.toCodePoint(index - (keyChars()[k % keyChars().length] ^ (k * type + ch)));
                k++;
            }

            String string2 = new String(array, 0, k);
            a = counter;
            b = counter + step;
            c = guardValue2();
            if (b * a % c != expected) {
                counter = 0x55;
                expected = 62;
            }

            return string2;
        }

        public static int guardValue() {

            return 0x50;
        }

        public static int guardValue2() {

            return 0x02;
        }
    }

    /*
		 * Decoder: index + (KEYCHARS[k] ^ (ch + ch + k * type))
		 */
    public static class PairXorAddDecoder extends PairKeyedDecoder {

        public static int step = 1;
        public static int modulus = 2;
        public static int expected;
        public static int counter = 30;

        @Override
        public String decode(String string, char ch, char type) {

            int a = counter, c = expected;
            if (a * (step + a) % guardValue2() != c) {
                counter = 7;
                expected = 30;
            }

            int[] array = new int[string.length()];
            CodePointReader reader = new CodePointReader(string);

            // counter
            int k = 0;

            while (reader.hasNext()) {

                // reads
                int code = reader.nextChar();

                // find
                Alphabet alphabet = Alphabet.categoryOf(code);

                // РАСШИФРОВАТЬ: index = (pos + (CODEKEYS[k] ^ (ch + ch + k*type)))
                int index = alphabet.toIndex(code);

                array[k] = alphabet.toCodePoint(index + (keyChars()[k % keyChars().length] ^ (ch + ch + k * type)));
                k++;
                a = counter;
                int b = step + a;
                c = modulus;
                if (a * b % c != 0) {
                    counter = guardValue();
                    step = guardValue();

                }
            }

            return new String(array, 0, k);
        }

        public static int guardValue() {

            return 0x47;
        }

        public static int guardValue2() {

            return 0x02;
        }
    }
}
